/*
 * Shows a searchable grid of skin thumbnails with a banner ad, and opens a detail screen for a
 * tapped item, sometimes showing an interstitial ad instead. onCreateView wires everything in
 * order: it stores the host activity, fragment manager and resources in static fields, requests
 * ads, builds one model per drawable in imageId paired with the same index of
 * vi_skin_fragment.skinNames, and hands that list to a SkinGridAdapter with this fragment as click
 * listener. Text typed into the options-menu SearchView reaches onQueryTextChange, which filters
 * the full list by name and pushes the result into the adapter. A tap reaches onGridClick, which
 * counts taps in shared preferences and then either shows the interstitial or calls
 * showDetailsFragment, which swaps a vi_skin_fragment carrying the tapped position into the frame
 * container.
 */
package com.dralavel.worldskins.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixidev.gdpr.GDPRChecker;
import com.dralavel.worldskins.R;
import com.dralavel.worldskins.adapter.SkinGridAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own search listener and grid click listener, so the SearchView and the adapter both
 * call back into this instance.
 */
public class gr_layout extends Fragment implements SearchView.OnQueryTextListener, SkinGridAdapter.OnGridItemClickListener {

    /**
     * Full unfiltered list, rebuilt by createList on each onCreateView; filter always reads from
     * it and never changes it.
     */
    private List<SkinGridAdapter.GridModel> models;
    /**
     * Created in onCreateView, so it stays null until the view exists and onQueryTextChange cannot
     * update anything before then.
     */
    private SkinGridAdapter skinGridAdapter;
    /**
     * The static fields below are shared by every instance and are set in onCreateView and
     * onGridClick. The static showDetailsFragment reads them, so it only works after both have run
     * at least once.
     */
    private static MaActivity activity;
    /**
     * Holds the arguments for the next detail screen; replaced on every tap, so
     * showDetailsFragment always opens the most recently tapped position.
     */
    private static Bundle currentBundle;
    private MenuItem searchItem;
    private static FragmentManager fragmentManager;
    private static Resources resources;
    private AdView mAdView;

    /**
     * Array order fixes each skin's index: position i becomes the GridModel id and is paired with
     * vi_skin_fragment.skinNames[i], so adding, removing or reordering an entry here needs the
     * same change there. Some drawables appear more than once and each copy becomes its own grid
     * entry with its own index.
     */
    final int[] imageId = new int[]{

            R.drawable.ayarikpaw,
            R.drawable.avikapaw,
            R.drawable.alololoshka,
            R.drawable.aalisabro,
            R.drawable.aaddexio1,
            R.drawable.aadrianaflores1,
            R.drawable.aallmyfavoriteyoutubers1,
            R.drawable.aallyoutubersinone1,
            R.drawable.aamazonglyalpha1,
            R.drawable.aamesomeepickyodaiotakumashupkeir1,
            R.drawable.aantvenom1,
            R.drawable.aaphmauinspiredoutfit1,
            R.drawable.aaphmaumystreet1,
            R.drawable.aaphmaupdhrp1,
            R.drawable.aashelymarieegaming1,
            R.drawable.aautumnelfqueen1,
            R.drawable.aayk4ever1,

            R.drawable.abaccagirl1,
            R.drawable.abajanbacca1,
            R.drawable.abajancanadian120,
            R.drawable.aballisticsquid1,
            R.drawable.abenjagurl1,
            R.drawable.abicopgameryt1,
            R.drawable.abloodkofs1,
            R.drawable.abubbsminer1,
            R.drawable.acandytm1,
            R.drawable.acaptainsparklez1,
            R.drawable.acarrieunderwoodskin1,
            R.drawable.acelopan1,
            R.drawable.achadgreenradioskin1,
            R.drawable.achadna1,
            R.drawable.acoolboy3d1,
            R.drawable.acraftbattleduty1,
            R.drawable.acrundeev21,

            R.drawable.adantdmbestedit1,
            R.drawable.adantdmgirl1,
            R.drawable.adantdmreallife1,
            R.drawable.aderpydantdm1,
            R.drawable.aderpyskydoesminecraft1,
            R.drawable.adiamondboy21,
            R.drawable.adixytdm1,
            R.drawable.adudeperfect1,
            R.drawable.aeditstampystyle1,
            R.drawable.aeinshine1,
            R.drawable.aelementalyoutuber1,
            R.drawable.aelrichmcbytheforger1,
            R.drawable.aelrubius1,
            R.drawable.aelrubiusomg1,
            R.drawable.aexplodingtnt1,
            R.drawable.afatuyoutubersvioleta1,
            R.drawable.afrimema1,
            R.drawable.afuriosdestroyer1,
            R.drawable.aatlanticcraft,
            R.drawable.abajancanadian,
            R.drawable.abajanslittlesis,
            R.drawable.acandygirl,
            R.drawable.acaptainsparklez,
            R.drawable.acraftbattleduty,
            R.drawable.aderpssundee,
            R.drawable.agaminglemon,
            R.drawable.aiballisticsquid,
            R.drawable.aiballisticsquidpoke,
            R.drawable.aihascupquake,
            R.drawable.ajeromeasf,
            R.drawable.ajeromeasf20,
            R.drawable.ajoe,
            R.drawable.aladylewis,
            R.drawable.aldshadowlady,
            R.drawable.aldshadowlady2imeg,
            R.drawable.alewis,
            R.drawable.alewisboy,
            R.drawable.alittlelizardgaming,
            R.drawable.amechsparklez,
            R.drawable.amrsyndicate,
            R.drawable.aprestonplayz,
            R.drawable.asciencesyndicate,
            R.drawable.assundee,
            R.drawable.astampylonghead,
            R.drawable.astampylongheadgirl,
            R.drawable.atbnrfrags,
            R.drawable.athediamondminecart,
            R.drawable.avikkstar123,
            R.drawable.abulik, R.drawable.adilleron, R.drawable.aedisongirl, R.drawable.aedisonpts, R.drawable.aeeoneguy, R.drawable.aeugenbro, R.drawable.afiramir, R.drawable.afreddifazber, R.drawable.afreddypaw, R.drawable.alagger, R.drawable.alaggergirl, R.drawable.aminikotic, R.drawable.amistik, R.drawable.athenakuname, R.drawable.avikakarter, R.drawable.avinerun,
            R.drawable.aaidvyacheslavoo, R.drawable.aaviatorgaming, R.drawable.abdoubleo100, R.drawable.abluejen, R.drawable.aburunduchok, R.drawable.acavemanfilms, R.drawable.aeffect, R.drawable.aeltrollino, R.drawable.afrost, R.drawable.agizzygazza, R.drawable.agoldenarmor, R.drawable.aironarmorcrusader, R.drawable.ajen, R.drawable.ajuegagerman, R.drawable.akejn, R.drawable.alogdotzip, R.drawable.am7mdxd, R.drawable.amaryanaro, R.drawable.amrhald, R.drawable.amrmarmok, R.drawable.aneez, R.drawable.aorepros, R.drawable.apaulsoaresjr, R.drawable.apinktopgirl, R.drawable.apopularmmos, R.drawable.arageelixir, R.drawable.asamgladiator, R.drawable.ascarletoverkilljen, R.drawable.ashadowpriestok, R.drawable.askydoesminecraft, R.drawable.asl1pg8r, R.drawable.asmaleyt, R.drawable.astacyplays, R.drawable.ateroser, R.drawable.athebrianmaps, R.drawable.avintagebeef, R.drawable.ayal, R.drawable.ayogscasthannah, R.drawable.ayogscastmartyn, R.drawable.azeeman,
            R.drawable.aanilcanaslan, R.drawable.aankaleydi, R.drawable.aatkafasi, R.drawable.aeso, R.drawable.agitaris, R.drawable.ahan, R.drawable.ahilal, R.drawable.aminecraftevi, R.drawable.andngenesbatur, R.drawable.atakimelbise,
            R.drawable.aahmedar, R.drawable.aahmetaga, R.drawable.aahmetagaoflayn, R.drawable.aantonisx007gr, R.drawable.adakplay, R.drawable.ademaster, R.drawable.adiananaikova, R.drawable.aerpan1140, R.drawable.aflarpzz, R.drawable.ahappylime, R.drawable.ahappytown, R.drawable.ahimichka, R.drawable.aisankaris, R.drawable.aitowngameplay, R.drawable.ajullygames, R.drawable.akowiy, R.drawable.akreyk, R.drawable.akronor, R.drawable.alagger, R.drawable.alakshartnia, R.drawable.aliliyakitto, R.drawable.alndiniz, R.drawable.aluna, R.drawable.amc, R.drawable.amistik31girl, R.drawable.amrdioxide, R.drawable.amrhald, R.drawable.amrkowiy, R.drawable.amrlegolas, R.drawable.amrunfiny, R.drawable.amustafagameover, R.drawable.anatsukisel, R.drawable.anevingaming, R.drawable.arav, R.drawable.areah, R.drawable.areahy, R.drawable.ashurikworld, R.drawable.askreeper, R.drawable.askreeperred, R.drawable.aspike, R.drawable.asuliin18yt, R.drawable.athebraindit, R.drawable.athekrevedkostyle, R.drawable.athenakuname, R.drawable.atinenqa, R.drawable.avegetta777, R.drawable.avikakarter, R.drawable.avladus, R.drawable.awhitezunder, R.drawable.ayial,
            R.drawable.aa09sharkboy, R.drawable.aantvenom, R.drawable.abluetruemu, R.drawable.abodil40, R.drawable.achimneyswift11, R.drawable.acrainer, R.drawable.adeadloxmc, R.drawable.aduncan, R.drawable.aelementanimation, R.drawable.aethangamer, R.drawable.aethoslab, R.drawable.afir4sgamer, R.drawable.aflopik, R.drawable.ahuskymudkipz, R.drawable.ahuskymudkipz2, R.drawable.ahuskymudkipzgirl, R.drawable.aitsmecyclone, R.drawable.ajoeygraceffa, R.drawable.ajoeygraceffaderpyjock, R.drawable.ajoeygraceffagirl, R.drawable.akeifermc, R.drawable.alittlecarly, R.drawable.alittlekellyminecraft, R.drawable.alittlekellyminecraft2, R.drawable.ameganplays, R.drawable.amikecrack, R.drawable.amoosecraft, R.drawable.amoosecraftgirl, R.drawable.amrwoofless, R.drawable.amumbojumbo, R.drawable.aryguyrocky, R.drawable.aryguyrockybaby, R.drawable.asethbling, R.drawable.asips, R.drawable.asjin, R.drawable.athefantasio974, R.drawable.athenakuname2bt, R.drawable.athinknoodles, R.drawable.athinknoodlesgirl, R.drawable.atimbavk, R.drawable.atruemu, R.drawable.atsmc, R.drawable.aunspeakablegaming, R.drawable.aunspeakablegamingblue, R.drawable.aunspeakablegamingbrown, R.drawable.aventuriantale, R.drawable.ayalexer, R.drawable.ayourpalross, R.drawable.azenmatho, R.drawable.ayammy,

            R.drawable.aaaadorablepikacha, R.drawable.aaaarsenelupina, R.drawable.aaaastroboya, R.drawable.aaaastroboyba, R.drawable.aaaayanamireia, R.drawable.aaaayanamireiv2a, R.drawable.aaablackgokua, R.drawable.aaaedwardelrica, R.drawable.aaaedwardelricv2a, R.drawable.aaafujinumasatorua, R.drawable.aaagokua, R.drawable.aaagokucoola, R.drawable.aaagokugodbluea, R.drawable.aaagokussga, R.drawable.aaagokussj2a, R.drawable.aaahimurabattousaikenshina, R.drawable.aaahinatashouyoua, R.drawable.aaakatelynsailormoona, R.drawable.aaakenshinhimuraa, R.drawable.aaakurosakiichigoa, R.drawable.aaakurosakiichigov2a, R.drawable.aaalelouchlamperougea, R.drawable.aaalightyagamia, R.drawable.aaalightyagamiv2a, R.drawable.aaamipikachua, R.drawable.aaamonkeydluffya, R.drawable.aaamonkeydluffyv2a, R.drawable.aaamotokokusanagia, R.drawable.aaamotokokusanagiv2a, R.drawable.aaamotokokusanagiv3a, R.drawable.aaamushishia, R.drawable.aaanarutouzumakia, R.drawable.aaanarutouzumakiv2a, R.drawable.aaanarutouzumakiv3a, R.drawable.aaapikachua, R.drawable.aaapikachuboya, R.drawable.aaapikachugirla, R.drawable.aaapikachusoraa, R.drawable.aaasailormoona, R.drawable.aaasailormoonv2a, R.drawable.aaashinjiikaria, R.drawable.aaashinjiikariv2a, R.drawable.aaashotarokanedaa, R.drawable.aaasongokua, R.drawable.aaaspeedracera, R.drawable.aaaspeedracerma, R.drawable.aaaspeedracerza, R.drawable.aaaspikespiegela, R.drawable.aaasuzumiyaharuhia, R.drawable.aaasuzumiyaharuhiv2a, R.drawable.aaatotoroa, R.drawable.aaavashthestampedea, R.drawable.aaavashthestampedev2a, R.drawable.aaavegetaa, R.drawable.aaavegetagirla, R.drawable.aaavegetav2a, R.drawable.aaawanpanmana, R.drawable.aaayurikatsukia,
            R.drawable.aaaanimeboyaaa, R.drawable.aaaanimeboyfoxhataaa, R.drawable.aaaanimeboyvstwoaaa, R.drawable.aaaanimecutishukawaiiaaa, R.drawable.aaaanimegirl2aaa, R.drawable.aaaanimegirl3aaa, R.drawable.aaaanimegirl4aaa, R.drawable.aaaanimegirl5aaa, R.drawable.aaaanimegirl6aaa, R.drawable.aaaanimegirl7aaa, R.drawable.aaaanimegirl8aaa, R.drawable.aaaanimegirl9aaa, R.drawable.aaaanimegirlcoolaaa, R.drawable.aaaanimegirlkawaiiaaa, R.drawable.aaaanimekawaiiboyaaa, R.drawable.aaaanimeschoolboyaaa, R.drawable.aaaanimeschoolgirlaaa, R.drawable.aaaanimeworldaaa, R.drawable.aaaawesomeanimeaaa, R.drawable.aaababyfnafanimeaaa, R.drawable.aaablackeyesskeleyaaa, R.drawable.aaablueanimegirlaaa, R.drawable.aaachristmasanimegirlaaa, R.drawable.aaacoolanimeboyaaa, R.drawable.aaacoolboyanimeaaa, R.drawable.aaacrystalbrownieaaa, R.drawable.aaacuteanimegirl2aaa, R.drawable.aaacuteanimegirl3aaa, R.drawable.aaacuteanimegirl4aaa, R.drawable.aaacuteanimegirlaaa, R.drawable.aaacuteanimegurlaaa, R.drawable.aaacutedarkanimeaaa, R.drawable.aaacutieanimegirlaaa, R.drawable.aaaespeongirlanimeaaa, R.drawable.aaagirlwithfiredyedaaa, R.drawable.aaalighteningladyaaa, R.drawable.aaamanopooldoskaaa, R.drawable.aaamocraftanimegirlaaa, R.drawable.aaapastelanimegirlaaa, R.drawable.aaapastellakawaiianimeaaa, R.drawable.aaaschoolgirlcynthiaaaa, R.drawable.aaasupercuteanimeaaa,
            R.drawable.aaaanimalanimedragonaaaaa, R.drawable.aaaanimebluegirlaaaaa, R.drawable.aaaanimeboy2aaaaa, R.drawable.aaaanimeboy3aaaaa, R.drawable.aaaanimeboy4aaaaa, R.drawable.aaaanimeboy5aaaaa, R.drawable.aaaanimeboyaaaaa, R.drawable.aaaanimeboywithheadsetaaaaa, R.drawable.aaaanimeelfgirlaaaaa, R.drawable.aaaanimegirl2aaaaa, R.drawable.aaaanimegirl3aaaaa, R.drawable.aaaanimegirl4aaaaa, R.drawable.aaaanimegirlaaaaa, R.drawable.aaaanimegirleditaaaaa, R.drawable.aaaanimegirlwithbrownaaaaa, R.drawable.aaaanimehorrorschoolaaaaa, R.drawable.aaaanimekawaiigirlaaaaa, R.drawable.aaaanimemoongirlaaaaa, R.drawable.aaaanimeninjagirlaaaaa, R.drawable.aaaanimepandagirlaaaaa, R.drawable.aaaanimeschoolgirlaaaaa, R.drawable.aaaanimewolfboyaaaaa, R.drawable.aaaanimewolfgirlaaaaa, R.drawable.aaaanimeworldaaaaa, R.drawable.aaabestanimegirlaaaaa, R.drawable.aaacoolanimegirlaaaaa, R.drawable.aaacoolbunnygirlaaaaa, R.drawable.aaacuteanimechibiaaaaa, R.drawable.aaacuteanimeemoaaaaa, R.drawable.aaacuteanimegirl2aaaaa, R.drawable.aaacuteanimegirl3aaaaa, R.drawable.aaacuteanimegirlaaaaa, R.drawable.aaacutedarkanimeaaaaa, R.drawable.aaacutekawaiaaaaa, R.drawable.aaacutemangakawaiiaaaaa, R.drawable.aaaelizimenawolfgirlaaaaa, R.drawable.aaafnafspinoffaaaaa, R.drawable.aaaghoulkawaiianimeaaaaa, R.drawable.aaagladosanimegirlaaaaa, R.drawable.aaagumballanimeaaaaa, R.drawable.aaakawaiianimeaaaaa, R.drawable.aaakawaiianimegirlaaaaa, R.drawable.aaakawaiianimekittenaaaaa, R.drawable.aaakittyanimeaaaaa, R.drawable.aaalighteningladyaaaaa, R.drawable.aaaorangeanimegirlaaaaa, R.drawable.aaaplainanimegirlaaaaa, R.drawable.aaashadowanimeaaaaa, R.drawable.aaatumbleranimegirlaaaaa, R.drawable.aaawolfkawaiidesuaaaaa,
            R.drawable.aaaanimeboyaaaaaaa, R.drawable.aaaanimeboynewaaaaaaa, R.drawable.aaaanimechristmasaaaaaaa, R.drawable.aaaanimeescolaaaaaaaa, R.drawable.aaaanimeflashaaaaaaa, R.drawable.aaaanimegirl2aaaaaaa, R.drawable.aaaanimegirl3aaaaaaa, R.drawable.aaaanimegirlaaaaaaa, R.drawable.aaaanimenarutoaaaaaaa, R.drawable.aaaanimeschoolgirlaaaaaaa, R.drawable.aaaanimezombiegirlaaaaaaa, R.drawable.aaaboyanimeaaaaaaa, R.drawable.aaachakaraaaaaaaa, R.drawable.aaachibiaaaaaaa, R.drawable.aaacookiemonsteraaaaaaa, R.drawable.aaacuteanimegirlaaaaaaa, R.drawable.aaaeditedanimegirlaaaaaaa, R.drawable.aaaendermangirlaaaaaaa, R.drawable.aaafudidoaaaaaaa, R.drawable.aaagirlwithsocksaaaaaaa, R.drawable.aaagumballanimeaaaaaaa, R.drawable.aaahellacuteanimeaaaaaaa, R.drawable.aaahidanaaaaaaa, R.drawable.aaakakashi2aaaaaaa, R.drawable.aaakakashiaaaaaaa, R.drawable.aaakawaiianimemaidaaaaaaa, R.drawable.aaalavenderanimeaaaaaaa, R.drawable.aaalaviniaaaaaaaa, R.drawable.aaaloveanimegirlaaaaaaa, R.drawable.aaamadarauchihaaaaaaaa, R.drawable.aaanaruto2aaaaaaa, R.drawable.aaanaruto4aaaaaaa, R.drawable.aaanaruto5aaaaaaa, R.drawable.aaanaruto6aaaaaaa, R.drawable.aaanaruto7aaaaaaa, R.drawable.aaanarutoaaaaaaa, R.drawable.aaanarutofan2aaaaaaa, R.drawable.aaanarutofanaaaaaaa, R.drawable.aaanarutogirlaaaaaaa, R.drawable.aaanarutohokageaaaaaaa, R.drawable.aaanarutomodsaaaaaaa, R.drawable.aaanarutoyoutubeaaaaaaa, R.drawable.aaaorangeanimeaaaaaaa, R.drawable.aaapastnarutoaaaaaaa, R.drawable.aaapirategirlaaaaaaa, R.drawable.aaasakuraaaaaaaa, R.drawable.aaasexyanimeschoolaaaaaaa, R.drawable.aaasolranimeskinaaaaaaa, R.drawable.aaatealanimeaaaaaaa, R.drawable.aaaturmaaaaaaaa,
            R.drawable.aaadcuteanimeaaaaaaaaa, R.drawable.aaaanime2aaaaaaaaa, R.drawable.aaaanime3aaaaaaaaa, R.drawable.aaaanimeaaaaaaaaa, R.drawable.aaaanimeboy2aaaaaaaaa, R.drawable.aaaanimeboyaaaaaaaaa, R.drawable.aaaanimecutenessaaaaaaaaa, R.drawable.aaaanimeghoulaaaaaaaaa, R.drawable.aaaanimegirl2aaaaaaaaa, R.drawable.aaaanimegirl3aaaaaaaaa, R.drawable.aaaanimegirl4aaaaaaaaa, R.drawable.aaaanimegirl5aaaaaaaaa, R.drawable.aaaanimegirl6aaaaaaaaa, R.drawable.aaaanimegirl7aaaaaaaaa, R.drawable.aaaanimegirl8aaaaaaaaa, R.drawable.aaaanimegirl9aaaaaaaaa, R.drawable.aaaanimegirl10aaaaaaaaa, R.drawable.aaaanimegirl11aaaaaaaaa, R.drawable.aaaanimegirl12aaaaaaaaa, R.drawable.aaaanimegirl13aaaaaaaaa, R.drawable.aaaanimegirl14aaaaaaaaa, R.drawable.aaaanimegirlaaaaaaaaa, R.drawable.aaaanimegirleditedaaaaaaaaa, R.drawable.aaaanimegreengirlaaaaaaaaa, R.drawable.aaaanimemangleaaaaaaaaa, R.drawable.aaaanimeschoolaaaaaaaaa, R.drawable.aaaboytokyoghoulaaaaaaaaa, R.drawable.aaachibianimeaaaaaaaaa, R.drawable.aaacoolanimeboyaaaaaaaaa, R.drawable.aaacuteanimegirl2aaaaaaaaa, R.drawable.aaacuteanimegirl3aaaaaaaaa, R.drawable.aaacuteanimegirl4aaaaaaaaa, R.drawable.aaacuteanimegirl5aaaaaaaaa, R.drawable.aaacuteanimegirlaaaaaaaaa, R.drawable.aaacutieanimegirlaaaaaaaaa, R.drawable.aaadashanimegirlaaaaaaaaa, R.drawable.aaafinnhumanaaaaaaaaa, R.drawable.aaafixeddarkeraaaaaaaaa, R.drawable.aaagreenanimecataaaaaaaaaa, R.drawable.aaakawaiianimegirlaaaaaaaaa, R.drawable.aaakawiianimeaaaaaaaaa, R.drawable.aaaliandrasanimeaaaaaaaaa, R.drawable.aaaneonrainbowanimeaaaaaaaaa, R.drawable.aaapastelanimegirlaaaaaaaaa, R.drawable.aaapastellaaaaaaaaaa, R.drawable.aaapinkanimegirlaaaaaaaaa, R.drawable.aaapurpleanimerainbowaaaaaaaaa, R.drawable.aaarainbowdashaaaaaaaaa, R.drawable.aaaremakehotaaaaaaaaa, R.drawable.aaawateranimeaaaaaaaaa,
            R.drawable.aaaanime2aaaaaaaaaaa, R.drawable.aaaanime3aaaaaaaaaaa, R.drawable.aaaanime4aaaaaaaaaaa, R.drawable.aaaanimeaaaaaaaaaaa, R.drawable.aaaanimeendergirlaaaaaaaaaaa, R.drawable.aaaanimefoxyaaaaaaaaaaa, R.drawable.aaaanimegirl2aaaaaaaaaaa, R.drawable.aaaanimegirl3aaaaaaaaaaa, R.drawable.aaaanimegirl4aaaaaaaaaaa, R.drawable.aaaanimegirl5aaaaaaaaaaa, R.drawable.aaaanimegirlaaaaaaaaaaa, R.drawable.aaaanimegirleditaaaaaaaaaaa, R.drawable.aaaanimegirlmeifaaaaaaaaaaa, R.drawable.aaaanimekatelynaaaaaaaaaaa, R.drawable.aaaanimekittymaidaaaaaaaaaaa, R.drawable.aaaanimerussiangirlaaaaaaaaaaa, R.drawable.aaablueanimefireaaaaaaaaaaa, R.drawable.aaacuteanimegirl2aaaaaaaaaaa, R.drawable.aaacuteanimegirl3aaaaaaaaaaa, R.drawable.aaacuteanimegirlaaaaaaaaaaa, R.drawable.aaaflameprincessaaaaaaaaaaa, R.drawable.aaageorgeanimeaaaaaaaaaaa, R.drawable.aaahalfanimeaaaaaaaaaaa, R.drawable.aaahotanimemaidaaaaaaaaaaa, R.drawable.aaakawaiifoxaaaaaaaaaaa, R.drawable.aaamangleanimeaaaaaaaaaaa, R.drawable.aaapinkporoanimeaaaaaaaaaaa, R.drawable.aaapinktomboygirlaaaaaaaaaaa, R.drawable.aaasenpaianimeaaaaaaaaaaa, R.drawable.aaawarriorgirlaaaaaaaaaaa, R.drawable.aaawinternekoaaaaaaaaaaa, R.drawable.aaayanganimekittyaaaaaaaaaaa
            };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the framework never calls onCreateOptionsMenu, so the search listener would
        // never be attached.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The menu is not inflated here, so by this point the menu must already hold an item at
        // position 0 whose action view is a SearchView. Otherwise getItem fails or the cast below
        // throws.
        searchItem = menu.getItem(0);
        ((SearchView)searchItem.getActionView()).setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering always starts from the full models list, not the last result, so deleting
        // characters brings entries back. Empty text matches every entry.
        // Uses the adapter built in onCreateView; the grid only updates if the view has already
        // been created.
        skinGridAdapter.updateList(filter(newText));
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; results already
        // update on every keystroke through onQueryTextChange.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_grid_layout, container, false);

        // The cast assumes the host is always MaActivity; any other host makes it throw
        // ClassCastException.
        activity = (MaActivity) getActivity();
        fragmentManager = getFragmentManager();
        resources = getResources();

        // Starts loading the shared interstitial only when one is not already loaded, so that
        // onGridClick has an ad ready to show.
        if (!MaActivity.interstitialAd.isLoaded()){
            activity.loadAd();
        }
        // The banner view must be found before createAd runs, because createAd loads straight into
        // mAdView.
        mAdView = rootView.findViewById(R.id.adView);
        createAd();

        // createList has to run before the adapter is built, since the adapter receives the models
        // list it fills.
        createList();
        // The adapter gets this fragment as its click listener, which routes taps to onGridClick.
        skinGridAdapter = new SkinGridAdapter(getActivity(), models, this);
        final GridView gridView = rootView.findViewById(R.id.gridview);
        gridView.setAdapter(skinGridAdapter);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Only defers to the superclass; all setup happens in onCreateView.
        super.onActivityCreated(savedInstanceState);
    }

    private void createAd(){
        // Builds a personalized request by default and switches to non-personalized only when the
        // GDPR consent check says so.
        AdRequest.Builder builder = new AdRequest.Builder();

        // For a NON_PERSONALIZED consent, the AdMob adapter receives the extra npa=1, which asks
        // AdMob to serve non-personalized ads for this request.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        mAdView.loadAd(builder.build());
    }

    @Override
    public void onGridClick(int position) {

        currentBundle = new Bundle();
        // The bundle carries only the tapped position under imageIndex; the detail fragment uses
        // that to find the skin.
        currentBundle.putInt("imageIndex", position);

        final int CLICK_MAX = 2;
        // Reads the stored tap count plus one. A missing key defaults to CLICK_MAX, so the first
        // tap after install counts as 3 and is treated as due for an ad.
        int clickCount = 1+activity.preferences.getInt("ad_image_click_count", CLICK_MAX);

        // An ad is shown only when a tap is due and one is loaded; in every other case the detail
        // screen opens right away. Trace: stored 0 gives 1 (details), stored 1 gives 2 (details),
        // stored 2 gives 3 (ad if loaded, else details). That gives at most one ad every third
        // tap.
        if (clickCount > CLICK_MAX && MaActivity.interstitialAd.isLoaded()){
            // In this branch the detail screen is not opened here, only the interstitial is shown.
            MaActivity.interstitialAd.show();
        } else {
            showDetailsFragment();
        }

        // The counter resets whenever a tap was due, even if no ad was loaded and details opened
        // instead, so the next ad chance is again three taps away.
        if (clickCount > CLICK_MAX){
            // apply() writes the value asynchronously, but the in-memory preferences see it at
            // once, so the next tap reads the updated count.
            activity.preferences.edit().putInt("ad_image_click_count", 0).apply();
        } else {
            activity.preferences.edit().putInt("ad_image_click_count", clickCount).apply();
        }
    }

    /**
     * Static, so it can be called without a fragment instance. It depends on activity,
     * fragmentManager and resources from onCreateView and currentBundle from onGridClick, and hits
     * a NullPointerException if called before they are set.
     */
    public static void showDetailsFragment(){
        vi_skin_fragment fragment = new vi_skin_fragment();
        // Hands over the shared bundle itself, so the new fragment reads the position stored by
        // the latest tap.
        fragment.setArguments(currentBundle);
        MaActivity.show_back_btn(activity);
        // replace swaps the frame contents for the detail fragment, and addToBackStack (named with
        // the app_name string) lets Back pop it and return to the grid.
        fragmentManager.beginTransaction().addToBackStack(resources.getString(R.string.app_name)).replace(R.id.frame, fragment).commit();
    }

    private void createList() {
        // A new list is made on each call, so recreating the view does not add duplicates to the
        // previous list.
        models = new ArrayList<SkinGridAdapter.GridModel>();
        // Loops over imageId.length, so skinNames must have at least that many entries or indexing
        // it throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imageId.length; i++) {
            // Each model stores its index i, its drawable and its display name, which is the text
            // filter matches against.
            models.add(new SkinGridAdapter.GridModel(i, imageId[i], vi_skin_fragment.skinNames[i]));
        }

    }
    // filter method
    private List<SkinGridAdapter.GridModel> filter(String text) {
        // Both the query and each name are lowercased, so matching ignores case: the query
        // "Naruto" becomes "naruto" and matches any name containing that text in any case. A null
        // query would throw here.
        text = text.toLowerCase();
        // Results go into a new list, so models keeps every entry and later queries still see the
        // full set.
        final List<SkinGridAdapter.GridModel> filteredModelList = new ArrayList<>();
        for (SkinGridAdapter.GridModel model : models) {
            // This is a substring test, so "boy" matches names containing "animeboy" or "coolboy",
            // and an empty query matches every name because every string contains the empty
            // string.
            if (model.getImageName().toLowerCase().contains(text)) {
                filteredModelList.add(model);
            }
        }
        // Keeps the original order of models, so filtered results appear in the same relative
        // order as the full grid.
        return filteredModelList;
    }


}
