/*
 * Shows the user's saved skins as a list and lets them open one in a skin detail fragment or
 * remove it after a confirmation dialog. When the view is created, show() reads the distinct skin
 * indices from the Favourites table into fav_array. Each index then becomes a FavouriteItem by
 * looking up the same position in the parallel skinNames and imageId arrays. Row clicks and
 * adapter grid clicks both push a skin fragment carrying that index onto the back stack. Delete
 * clicks remove every database row for the skin and then the matching in-memory item. A banner ad
 * is loaded into the same layout, and it asks for non-personalized ads when the consent check
 * calls for that.
 */
package com.dralavel.worldskins.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixidev.gdpr.GDPRChecker;
import com.dralavel.worldskins.R;
import com.dralavel.worldskins.adapter.FavouriteListAdapter;
import com.dralavel.worldskins.adapter.FavouriteItem;
import com.dralavel.worldskins.db.MySQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that lists the skins saved in the Favourites table and lets the user open or remove
 * them. It is both the grid-click and the delete-click listener handed to the
 * FavouriteListAdapter, so both actions come back here.
 */
public class vi_favourite extends Fragment implements FavouriteItem.OnGridClickListener, FavouriteListAdapter.OnDeleteClickListener {

    /**
     * Shared by show() and the delete confirmation. Each of them assigns a fresh connection here
     * and closes it before returning, so between calls the field only ever refers to a closed
     * database.
     */
    SQLiteDatabase db;

    /**
     * Display names by skin index: entry i is the name shown for the skin whose picture is
     * imageId[i], and onCreateView reads both arrays with the same index. Names repeat, for
     * example several identical generic entries, so a name does not identify a skin. Only the
     * index does. Inserting, removing or reordering entries here changes which name every saved
     * imageindex maps to.
     */
    final String[] skinNames = {
            "YarikPaw","VikaPaw","Lololoshka","AlisaBro","Addexio","Adriana Flores","All My Favorite Youtubers","All Youtubers In One","Amazongly Alpha","Amesome Epic Kyodai Otaku Mash Up Keir","Antvenom","Aphmau Inspired Outfit","Aphmau Mystreet","Aphmau Pdh Rp","Ashely Mariee Gaming","Autumn Elf Queen","Ayk4ever","Bacca Girl","Bajanbacca","Bajan Canadian 20","Ballisticsquid","Benja Gurl","Bicop_Gameryt","Bloodkofs","Bubbsminer","Candytm","Captain Sparklez","Carrie Underwood Skin","Celopan","Chadgreenradio Skin","Chadna","Cool Boy 3d","Craftbattleduty","Crundee v.2","Dantdm Best Edit","Dantdm Girl","Dantdm Real Life","Derpy Dantdm","Derpy Skydoesminecraft","Diamond Boy 2","Dixytdm","Dude Perfect","Edit- Stampystyle","Einshine","Elemental Youtuber","Elrichmc By Theforger","Elrubius","Elrubiusomg","Exploding TnT","Fatu Youtubers Violeta","Frimema","Furios Destroyer",
            "Atlantic Craft","Bajan Canadian","Bajan's Little sis","Candy Girl","CaptainSparklez","CraftBattleDuty","Derp SSundee","Gaming Lemon","Iballisticsquid","Iballisticsquid poke","iHasCupquake","JeromeASF","JeromeASF 2.0","Joe","Lady Lewis","LD Shadow Lady","LD Shadow Lady 2","Lewis","Lewis Boy","LittleLizardGaming","Mech Sparklez","Mr Syndicate","PrestonPlayz","Science Syndicate","SSundee","Stampylonghead","Stampylonghead Girl","TBNRfrags","The Diamond Minecart","Vikkstar123",
            "Bulik","DILLERON","Edison girl","EdisonPts","EeOneGuy","EugenBro","Firamir","Freddi Fazber","FreddyPaw","LaGGeR","Lagger girl","Minikotic","MiSTiK","TheNakuName","ViKa KaRTeR","VineRun",
            "Aid - VyacheslavOO","AviatorGaming","BdoubleO100","Blue Jen","Burunduchok","CavemanFilms","Effect","ElTrollino","FROST","Gizzy Gazza","Golden Armor","Iron Armor Crusader","Jen","JuegaGerman","Kejn","Logdotzip","M7MDXD","Maryana Ro","MrHald","Mr. Marmok","Neez","Orepros","Paulsoaresjr","Pink Top Girl","Popular MMOs","RageElixir","Samgladiator","Scarlet Overkill Jen","ShadowPriestok","Sky Does Minecraft","Sl1pg8r","SmaleYT","Stacyplays","Teroser","TheBrianMaps","VintageBeef","Yal","YOGSCAST Hannah","YOGSCAST Martyn","ZeeMan",
            "Anılcan Aslan","Anka Leydi","AT Kafası","ESO","Gitaris","Han","Hilal","Minecraft Evi","NDNG - Enes Batur","Takım Elbise",
            "Ahmed A R","Ahmet Aga","Ahmet Aga Oflayn","AntonisX007GR","DakPlay","Demaster","Diana Naikova","Erpan 1140","FlarpzZ","HappyLime","HappyTown","Himichka","Isan Karis","iTownGamePlay","JullyGames","Kowiy","Kreyk","KRONOR","LaGGeR","Lakshart Nia","Liliya Kitto","LNDiniz","Luna","MC","Mistik31 Girl","Mr Dioxide","MrHald","Mr Kowiy","MrLegolas","MrUnfiny","Mustafa Game Over","Natsuki Sel","NevinGaming","Rav","Reah","Reah Y","ShurikWorld","Skreeper","Skreeper Red","Spike","Suliin18YT","TheBrainDit","TheKrevedkoStyle","TheNakuName","TinenQa","VEGETTA777","Vika Karter","Vladus","WhiteZunder","Yial",
            "09sharkboy","AntVenom","Blue TrueMU","Bodil40","ChimneySwift11","Crainer","DeadloxMC","Duncan","Element Animation","EthanGamer","EthosLab","Fir4sGamer","Flopik","HuskyMUDKIPZ","HuskyMUDKIPZ 2","HuskyMUDKIPZ Girl","ItsMeCyclone","Joey Graceffa","Joey Graceffa Derpy Jock","Joey Graceffa Girl","KeiferMC","Little Carly","Little Kelly Minecraft","Little Kelly Minecraft 2","MeganPlays","Mikecrack","MooseCraft","MooseCraft Girl","MrWoofless","Mumbo Jumbo","Ryguyrocky","Ryguyrocky Baby","SethBling","Sips","Sjin","TheFantasio974","TheNakuName 2","Thinknoodles","Thinknoodles Girl","Timba Vk","TrueMU","TSMC","UnspeakableGaming","UnspeakableGaming Blue","UnspeakableGaming Brown","VenturianTale","Yalexer","YourPalRoss","Zenmatho",
            "Yammy",
            "Adorable Pikach", "Arsene Lupin", "Astro Boy", "Astroboy", "Ayanami Rei", "Ayanami Rei", "Black Goku", "Edward Elric", "Edward Elric", "Fujinuma Satoru", "Goku", "Goku Cool", "Goku God Blue", "Goku Ssg", "Goku Ssj", "Himura Battousai Kenshin", "Hinata Shouyou", "Katelyn Sailor Moon", "Kenshin Himura", "Kurosaki Ichigo", "Kurosaki Ichigo", "Lelouch Lamperouge", "Light Yagami", "Light Yagami", "Mi Pikachu", "Monkey D Luffy", "Monkey D Luffy", "Motoko Kusanagi", "Motoko Kusanagi", "Motoko Kusanagi", "Mushishi", "Naruto Uzumaki", "Naruto Uzumaki", "Naruto Uzumaki", "Pikachu", "Pikachu Boy", "Pikachu Girl", "Pikachu Sora", "Sailor Moon", "Sailor Moon", "Shinji Ikari", "Shinji Ikari", "Shotaro Kaneda", "Son Goku", "Speed Racer", "Speed Racer", "Speed Racer", "Spike Spiegel", "Suzumiya Haruhi", "Suzumiya Haruhi", "Totoro", "Vash The Stampede", "Vash The Stampede", "Vegeta", "Vegeta Girl", "Vegeta", "Wanpanman", "Yuri Katsuki",
            "Anime Boy", "Anime Boy Fox Hat", "Anime Boy Vs Two", "Anime Cutishu Kawaii", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl Cool", "Anime Girl Kawaii", "Anime Kawaii Boy", "Anime School Boy", "Anime School Girl", "Anime World", "Awesome Anime", "Baby Fnaf Anime", "Black Eyes Skeley", "Blue Anime Girl", "Christmas Anime Girl", "Cool Anime Boy", "Cool Boy Anime", "Crystalbrownie", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Gurl", "Cute Dark Anime", "Cutie Anime Girl", "Espeon Girl Anime", "Girl With Fire Dyed", "Lightening Lady", "Manopooldosk", "Mocraft Anime Girl", "Pastel Anime Girl", "Pastella Kawaii Anime", "School Girl Cynthia", "Super Cute Anime",
            "Animal Anime Dragon", "Anime Blue Girl", "Anime Boy", "Anime Boy", "Anime Boy", "Anime Boy", "Anime Boy", "Anime Boy With Headset", "Anime Elf Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl Edit", "Anime Girl With Brown", "Anime Horror School", "Anime Kawaii Girl", "Anime Moon Girl", "Anime Ninja Girl", "Anime Panda Girl", "Anime School Girl", "Anime Wolf Boy", "Anime Wolf Girl", "Anime World", "Best Anime Girl", "Cool Anime Girl", "Cool Bunny Girl", "Cute Anime Chibi", "Cute Anime Emo", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Cute Dark Anime", "Cute Kawai", "Cute Manga Kawaii", "Elizimena Wolf Girl", "Fnaf Spinoff", "Ghoul Kawaii Anime", "Glados Anime Girl", "Gumball Anime", "Kawaii Anime", "Kawaii Anime Girl", "Kawaii Anime Kitten", "Kitty Anime", "Lighteninglady", "Orange Anime Girl", "Plain Anime Girl", "Shadow Anime", "Tumbler Anime Girl", "Wolf Kawaii Desu",
            "Anime Boy", "Anime Boy New", "Anime Christmas", "Anime Escola", "Anime Flash", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Naruto", "Anime School Girl", "Anime Zombie Girl", "Boy Anime", "Chakara", "Chibi", "Cookie Monster", "Cute Anime Girl", "Edited Anime Girl", "Enderman Girl", "Fudido", "Girl With Socks", "Gumball Anime", "Hella Cute Anime", "Hidan", "Kakashi", "Kakashi", "Kawaii Anime Maid", "Lavender Anime", "Lavinia", "Love Anime Girl", "Madara Uchiha", "Naruto", "Naruto", "Naruto", "Naruto", "Naruto", "Naruto", "Naruto Fan", "Naruto Fan", "Naruto Girl", "Naruto Hokage", "Naruto Mods", "Naruto Youtube", "Orange Anime", "Past Naruto", "Pirate Girl", "Sakura", "Sexy Anime School", "Solr Anime Skin", "Teal Anime", "Turma",
            "3d Cute Anime", "Anime", "Anime", "Anime", "Anime Boy", "Anime Boy", "Anime Cuteness", "Anime Ghoul", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl Edited", "Anime Green Girl", "Anime Mangle", "Anime School", "Boy Tokyo Ghoul", "Chibi Anime", "Cool Anime Boy", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Cutie Anime Girl", "Dash Anime Girl", "Finn Human", "Fixed Darker", "Green Anime Cat", "Kawaii Anime Girl", "Kawii Anime", "Liandras Anime", "Neon Rainbow Anime", "Pastel Anime Girl", "Pastella", "Pink Anime Girl", "Purple Anime Rainbow", "Rainbow Dash", "Remake Hot", "Water Anime",
            "Anime", "Anime", "Anime", "Anime", "Anime Endergirl", "Anime Foxy", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl", "Anime Girl Edit", "Anime Girl Meif", "Anime Katelyn", "Anime Kitty Maid", "Anime Russian Girl", "Blue Anime Fire", "Cute Anime Girl", "Cute Anime Girl", "Cute Anime Girl", "Flame Princess", "George Anime", "Half Anime", "Hot Anime Maid", "Kawaii Fox", "Mangle Anime", "Pinkporo Anime", "Pink Tomboy Girl", "Senpai Anime", "Warrior Girl", "Winter Neko", "Yang Anime Kitty",
    };

    /**
     * Drawable resource ids, in the same order as skinNames. The Favourites table stores a
     * position into this array, not an R.drawable value. Generated resource ids are not fixed
     * across builds, while a position only changes if this array is edited. Any edit to the order
     * here or in skinNames must be made to both arrays at once, or saved favourites will show a
     * different picture or name.
     */
    final int[] imageId = {
            R.drawable.ayarikpaw, R.drawable.avikapaw, R.drawable.alololoshka, R.drawable.aalisabro, R.drawable.aaddexio1, R.drawable.aadrianaflores1, R.drawable.aallmyfavoriteyoutubers1, R.drawable.aallyoutubersinone1, R.drawable.aamazonglyalpha1, R.drawable.aamesomeepickyodaiotakumashupkeir1, R.drawable.aantvenom1, R.drawable.aaphmauinspiredoutfit1, R.drawable.aaphmaumystreet1, R.drawable.aaphmaupdhrp1, R.drawable.aashelymarieegaming1, R.drawable.aautumnelfqueen1, R.drawable.aayk4ever1, R.drawable.abaccagirl1, R.drawable.abajanbacca1, R.drawable.abajancanadian120, R.drawable.aballisticsquid1, R.drawable.abenjagurl1, R.drawable.abicopgameryt1, R.drawable.abloodkofs1, R.drawable.abubbsminer1, R.drawable.acandytm1, R.drawable.acaptainsparklez1, R.drawable.acarrieunderwoodskin1, R.drawable.acelopan1, R.drawable.achadgreenradioskin1, R.drawable.achadna1, R.drawable.acoolboy3d1, R.drawable.acraftbattleduty1, R.drawable.acrundeev21, R.drawable.adantdmbestedit1, R.drawable.adantdmgirl1, R.drawable.adantdmreallife1, R.drawable.aderpydantdm1, R.drawable.aderpyskydoesminecraft1, R.drawable.adiamondboy21, R.drawable.adixytdm1, R.drawable.adudeperfect1, R.drawable.aeditstampystyle1, R.drawable.aeinshine1, R.drawable.aelementalyoutuber1, R.drawable.aelrichmcbytheforger1, R.drawable.aelrubius1, R.drawable.aelrubiusomg1, R.drawable.aexplodingtnt1, R.drawable.afatuyoutubersvioleta1, R.drawable.afrimema1, R.drawable.afuriosdestroyer1, R.drawable.aatlanticcraft, R.drawable.abajancanadian, R.drawable.abajanslittlesis, R.drawable.acandygirl, R.drawable.acaptainsparklez, R.drawable.acraftbattleduty, R.drawable.aderpssundee, R.drawable.agaminglemon, R.drawable.aiballisticsquid, R.drawable.aiballisticsquidpoke, R.drawable.aihascupquake, R.drawable.ajeromeasf, R.drawable.ajeromeasf20, R.drawable.ajoe, R.drawable.aladylewis, R.drawable.aldshadowlady, R.drawable.aldshadowlady2imeg, R.drawable.alewis, R.drawable.alewisboy, R.drawable.alittlelizardgaming, R.drawable.amechsparklez, R.drawable.amrsyndicate, R.drawable.aprestonplayz, R.drawable.asciencesyndicate, R.drawable.assundee, R.drawable.astampylonghead, R.drawable.astampylongheadgirl, R.drawable.atbnrfrags, R.drawable.athediamondminecart, R.drawable.avikkstar123, R.drawable.abulik, R.drawable.adilleron, R.drawable.aedisongirl, R.drawable.aedisonpts, R.drawable.aeeoneguy, R.drawable.aeugenbro, R.drawable.afiramir, R.drawable.afreddifazber, R.drawable.afreddypaw, R.drawable.alagger, R.drawable.alaggergirl, R.drawable.aminikotic, R.drawable.amistik, R.drawable.athenakuname, R.drawable.avikakarter, R.drawable.avinerun, R.drawable.aaidvyacheslavoo, R.drawable.aaviatorgaming, R.drawable.abdoubleo100, R.drawable.abluejen, R.drawable.aburunduchok, R.drawable.acavemanfilms, R.drawable.aeffect, R.drawable.aeltrollino, R.drawable.afrost, R.drawable.agizzygazza, R.drawable.agoldenarmor, R.drawable.aironarmorcrusader, R.drawable.ajen, R.drawable.ajuegagerman, R.drawable.akejn, R.drawable.alogdotzip, R.drawable.am7mdxd, R.drawable.amaryanaro, R.drawable.amrhald, R.drawable.amrmarmok, R.drawable.aneez, R.drawable.aorepros, R.drawable.apaulsoaresjr, R.drawable.apinktopgirl, R.drawable.apopularmmos, R.drawable.arageelixir, R.drawable.asamgladiator, R.drawable.ascarletoverkilljen, R.drawable.ashadowpriestok, R.drawable.askydoesminecraft, R.drawable.asl1pg8r, R.drawable.asmaleyt, R.drawable.astacyplays, R.drawable.ateroser, R.drawable.athebrianmaps, R.drawable.avintagebeef, R.drawable.ayal, R.drawable.ayogscasthannah, R.drawable.ayogscastmartyn, R.drawable.azeeman, R.drawable.aanilcanaslan, R.drawable.aankaleydi, R.drawable.aatkafasi, R.drawable.aeso, R.drawable.agitaris, R.drawable.ahan, R.drawable.ahilal, R.drawable.aminecraftevi, R.drawable.andngenesbatur, R.drawable.atakimelbise, R.drawable.aahmedar, R.drawable.aahmetaga, R.drawable.aahmetagaoflayn, R.drawable.aantonisx007gr, R.drawable.adakplay, R.drawable.ademaster, R.drawable.adiananaikova, R.drawable.aerpan1140, R.drawable.aflarpzz, R.drawable.ahappylime, R.drawable.ahappytown, R.drawable.ahimichka, R.drawable.aisankaris, R.drawable.aitowngameplay, R.drawable.ajullygames, R.drawable.akowiy, R.drawable.akreyk, R.drawable.akronor, R.drawable.alagger, R.drawable.alakshartnia, R.drawable.aliliyakitto, R.drawable.alndiniz, R.drawable.aluna, R.drawable.amc, R.drawable.amistik31girl, R.drawable.amrdioxide, R.drawable.amrhald, R.drawable.amrkowiy, R.drawable.amrlegolas, R.drawable.amrunfiny, R.drawable.amustafagameover, R.drawable.anatsukisel, R.drawable.anevingaming, R.drawable.arav, R.drawable.areah, R.drawable.areahy, R.drawable.ashurikworld, R.drawable.askreeper, R.drawable.askreeperred, R.drawable.aspike, R.drawable.asuliin18yt, R.drawable.athebraindit, R.drawable.athekrevedkostyle, R.drawable.athenakuname, R.drawable.atinenqa, R.drawable.avegetta777, R.drawable.avikakarter, R.drawable.avladus, R.drawable.awhitezunder, R.drawable.ayial, R.drawable.aa09sharkboy, R.drawable.aantvenom, R.drawable.abluetruemu, R.drawable.abodil40, R.drawable.achimneyswift11, R.drawable.acrainer, R.drawable.adeadloxmc, R.drawable.aduncan, R.drawable.aelementanimation, R.drawable.aethangamer, R.drawable.aethoslab, R.drawable.afir4sgamer, R.drawable.aflopik, R.drawable.ahuskymudkipz, R.drawable.ahuskymudkipz2, R.drawable.ahuskymudkipzgirl, R.drawable.aitsmecyclone, R.drawable.ajoeygraceffa, R.drawable.ajoeygraceffaderpyjock, R.drawable.ajoeygraceffagirl, R.drawable.akeifermc, R.drawable.alittlecarly, R.drawable.alittlekellyminecraft, R.drawable.alittlekellyminecraft2, R.drawable.ameganplays, R.drawable.amikecrack, R.drawable.amoosecraft, R.drawable.amoosecraftgirl, R.drawable.amrwoofless, R.drawable.amumbojumbo, R.drawable.aryguyrocky, R.drawable.aryguyrockybaby, R.drawable.asethbling, R.drawable.asips, R.drawable.asjin, R.drawable.athefantasio974, R.drawable.athenakuname2bt, R.drawable.athinknoodles, R.drawable.athinknoodlesgirl, R.drawable.atimbavk, R.drawable.atruemu, R.drawable.atsmc, R.drawable.aunspeakablegaming, R.drawable.aunspeakablegamingblue, R.drawable.aunspeakablegamingbrown, R.drawable.aventuriantale, R.drawable.ayalexer, R.drawable.ayourpalross, R.drawable.azenmatho,
            R.drawable.ayammy,
            R.drawable.aaaadorablepikacha, R.drawable.aaaarsenelupina, R.drawable.aaaastroboya, R.drawable.aaaastroboyba, R.drawable.aaaayanamireia, R.drawable.aaaayanamireiv2a, R.drawable.aaablackgokua, R.drawable.aaaedwardelrica, R.drawable.aaaedwardelricv2a, R.drawable.aaafujinumasatorua, R.drawable.aaagokua, R.drawable.aaagokucoola, R.drawable.aaagokugodbluea, R.drawable.aaagokussga, R.drawable.aaagokussj2a, R.drawable.aaahimurabattousaikenshina, R.drawable.aaahinatashouyoua, R.drawable.aaakatelynsailormoona, R.drawable.aaakenshinhimuraa, R.drawable.aaakurosakiichigoa, R.drawable.aaakurosakiichigov2a, R.drawable.aaalelouchlamperougea, R.drawable.aaalightyagamia, R.drawable.aaalightyagamiv2a, R.drawable.aaamipikachua, R.drawable.aaamonkeydluffya, R.drawable.aaamonkeydluffyv2a, R.drawable.aaamotokokusanagia, R.drawable.aaamotokokusanagiv2a, R.drawable.aaamotokokusanagiv3a, R.drawable.aaamushishia, R.drawable.aaanarutouzumakia, R.drawable.aaanarutouzumakiv2a, R.drawable.aaanarutouzumakiv3a, R.drawable.aaapikachua, R.drawable.aaapikachuboya, R.drawable.aaapikachugirla, R.drawable.aaapikachusoraa, R.drawable.aaasailormoona, R.drawable.aaasailormoonv2a, R.drawable.aaashinjiikaria, R.drawable.aaashinjiikariv2a, R.drawable.aaashotarokanedaa, R.drawable.aaasongokua, R.drawable.aaaspeedracera, R.drawable.aaaspeedracerma, R.drawable.aaaspeedracerza, R.drawable.aaaspikespiegela, R.drawable.aaasuzumiyaharuhia, R.drawable.aaasuzumiyaharuhiv2a, R.drawable.aaatotoroa, R.drawable.aaavashthestampedea, R.drawable.aaavashthestampedev2a, R.drawable.aaavegetaa, R.drawable.aaavegetagirla, R.drawable.aaavegetav2a, R.drawable.aaawanpanmana, R.drawable.aaayurikatsukia,
            R.drawable.aaaanimeboyaaa, R.drawable.aaaanimeboyfoxhataaa, R.drawable.aaaanimeboyvstwoaaa, R.drawable.aaaanimecutishukawaiiaaa, R.drawable.aaaanimegirl2aaa, R.drawable.aaaanimegirl3aaa, R.drawable.aaaanimegirl4aaa, R.drawable.aaaanimegirl5aaa, R.drawable.aaaanimegirl6aaa, R.drawable.aaaanimegirl7aaa, R.drawable.aaaanimegirl8aaa, R.drawable.aaaanimegirl9aaa, R.drawable.aaaanimegirlcoolaaa, R.drawable.aaaanimegirlkawaiiaaa, R.drawable.aaaanimekawaiiboyaaa, R.drawable.aaaanimeschoolboyaaa, R.drawable.aaaanimeschoolgirlaaa, R.drawable.aaaanimeworldaaa, R.drawable.aaaawesomeanimeaaa, R.drawable.aaababyfnafanimeaaa, R.drawable.aaablackeyesskeleyaaa, R.drawable.aaablueanimegirlaaa, R.drawable.aaachristmasanimegirlaaa, R.drawable.aaacoolanimeboyaaa, R.drawable.aaacoolboyanimeaaa, R.drawable.aaacrystalbrownieaaa, R.drawable.aaacuteanimegirl2aaa, R.drawable.aaacuteanimegirl3aaa, R.drawable.aaacuteanimegirl4aaa, R.drawable.aaacuteanimegirlaaa, R.drawable.aaacuteanimegurlaaa, R.drawable.aaacutedarkanimeaaa, R.drawable.aaacutieanimegirlaaa, R.drawable.aaaespeongirlanimeaaa, R.drawable.aaagirlwithfiredyedaaa, R.drawable.aaalighteningladyaaa, R.drawable.aaamanopooldoskaaa, R.drawable.aaamocraftanimegirlaaa, R.drawable.aaapastelanimegirlaaa, R.drawable.aaapastellakawaiianimeaaa, R.drawable.aaaschoolgirlcynthiaaaa, R.drawable.aaasupercuteanimeaaa,
            R.drawable.aaaanimalanimedragonaaaaa, R.drawable.aaaanimebluegirlaaaaa, R.drawable.aaaanimeboy2aaaaa, R.drawable.aaaanimeboy3aaaaa, R.drawable.aaaanimeboy4aaaaa, R.drawable.aaaanimeboy5aaaaa, R.drawable.aaaanimeboyaaaaa, R.drawable.aaaanimeboywithheadsetaaaaa, R.drawable.aaaanimeelfgirlaaaaa, R.drawable.aaaanimegirl2aaaaa, R.drawable.aaaanimegirl3aaaaa, R.drawable.aaaanimegirl4aaaaa, R.drawable.aaaanimegirlaaaaa, R.drawable.aaaanimegirleditaaaaa, R.drawable.aaaanimegirlwithbrownaaaaa, R.drawable.aaaanimehorrorschoolaaaaa, R.drawable.aaaanimekawaiigirlaaaaa, R.drawable.aaaanimemoongirlaaaaa, R.drawable.aaaanimeninjagirlaaaaa, R.drawable.aaaanimepandagirlaaaaa, R.drawable.aaaanimeschoolgirlaaaaa, R.drawable.aaaanimewolfboyaaaaa, R.drawable.aaaanimewolfgirlaaaaa, R.drawable.aaaanimeworldaaaaa, R.drawable.aaabestanimegirlaaaaa, R.drawable.aaacoolanimegirlaaaaa, R.drawable.aaacoolbunnygirlaaaaa, R.drawable.aaacuteanimechibiaaaaa, R.drawable.aaacuteanimeemoaaaaa, R.drawable.aaacuteanimegirl2aaaaa, R.drawable.aaacuteanimegirl3aaaaa, R.drawable.aaacuteanimegirlaaaaa, R.drawable.aaacutedarkanimeaaaaa, R.drawable.aaacutekawaiaaaaa, R.drawable.aaacutemangakawaiiaaaaa, R.drawable.aaaelizimenawolfgirlaaaaa, R.drawable.aaafnafspinoffaaaaa, R.drawable.aaaghoulkawaiianimeaaaaa, R.drawable.aaagladosanimegirlaaaaa, R.drawable.aaagumballanimeaaaaa, R.drawable.aaakawaiianimeaaaaa, R.drawable.aaakawaiianimegirlaaaaa, R.drawable.aaakawaiianimekittenaaaaa, R.drawable.aaakittyanimeaaaaa, R.drawable.aaalighteningladyaaaaa, R.drawable.aaaorangeanimegirlaaaaa, R.drawable.aaaplainanimegirlaaaaa, R.drawable.aaashadowanimeaaaaa, R.drawable.aaatumbleranimegirlaaaaa, R.drawable.aaawolfkawaiidesuaaaaa,
            R.drawable.aaaanimeboyaaaaaaa, R.drawable.aaaanimeboynewaaaaaaa, R.drawable.aaaanimechristmasaaaaaaa, R.drawable.aaaanimeescolaaaaaaaa, R.drawable.aaaanimeflashaaaaaaa, R.drawable.aaaanimegirl2aaaaaaa, R.drawable.aaaanimegirl3aaaaaaa, R.drawable.aaaanimegirlaaaaaaa, R.drawable.aaaanimenarutoaaaaaaa, R.drawable.aaaanimeschoolgirlaaaaaaa, R.drawable.aaaanimezombiegirlaaaaaaa, R.drawable.aaaboyanimeaaaaaaa, R.drawable.aaachakaraaaaaaaa, R.drawable.aaachibiaaaaaaa, R.drawable.aaacookiemonsteraaaaaaa, R.drawable.aaacuteanimegirlaaaaaaa, R.drawable.aaaeditedanimegirlaaaaaaa, R.drawable.aaaendermangirlaaaaaaa, R.drawable.aaafudidoaaaaaaa, R.drawable.aaagirlwithsocksaaaaaaa, R.drawable.aaagumballanimeaaaaaaa, R.drawable.aaahellacuteanimeaaaaaaa, R.drawable.aaahidanaaaaaaa, R.drawable.aaakakashi2aaaaaaa, R.drawable.aaakakashiaaaaaaa, R.drawable.aaakawaiianimemaidaaaaaaa, R.drawable.aaalavenderanimeaaaaaaa, R.drawable.aaalaviniaaaaaaaa, R.drawable.aaaloveanimegirlaaaaaaa, R.drawable.aaamadarauchihaaaaaaaa, R.drawable.aaanaruto2aaaaaaa, R.drawable.aaanaruto4aaaaaaa, R.drawable.aaanaruto5aaaaaaa, R.drawable.aaanaruto6aaaaaaa, R.drawable.aaanaruto7aaaaaaa, R.drawable.aaanarutoaaaaaaa, R.drawable.aaanarutofan2aaaaaaa, R.drawable.aaanarutofanaaaaaaa, R.drawable.aaanarutogirlaaaaaaa, R.drawable.aaanarutohokageaaaaaaa, R.drawable.aaanarutomodsaaaaaaa, R.drawable.aaanarutoyoutubeaaaaaaa, R.drawable.aaaorangeanimeaaaaaaa, R.drawable.aaapastnarutoaaaaaaa, R.drawable.aaapirategirlaaaaaaa, R.drawable.aaasakuraaaaaaaa, R.drawable.aaasexyanimeschoolaaaaaaa, R.drawable.aaasolranimeskinaaaaaaa, R.drawable.aaatealanimeaaaaaaa, R.drawable.aaaturmaaaaaaaa,
            R.drawable.aaadcuteanimeaaaaaaaaa, R.drawable.aaaanime2aaaaaaaaa, R.drawable.aaaanime3aaaaaaaaa, R.drawable.aaaanimeaaaaaaaaa, R.drawable.aaaanimeboy2aaaaaaaaa, R.drawable.aaaanimeboyaaaaaaaaa, R.drawable.aaaanimecutenessaaaaaaaaa, R.drawable.aaaanimeghoulaaaaaaaaa, R.drawable.aaaanimegirl2aaaaaaaaa, R.drawable.aaaanimegirl3aaaaaaaaa, R.drawable.aaaanimegirl4aaaaaaaaa, R.drawable.aaaanimegirl5aaaaaaaaa, R.drawable.aaaanimegirl6aaaaaaaaa, R.drawable.aaaanimegirl7aaaaaaaaa, R.drawable.aaaanimegirl8aaaaaaaaa, R.drawable.aaaanimegirl9aaaaaaaaa, R.drawable.aaaanimegirl10aaaaaaaaa, R.drawable.aaaanimegirl11aaaaaaaaa, R.drawable.aaaanimegirl12aaaaaaaaa, R.drawable.aaaanimegirl13aaaaaaaaa, R.drawable.aaaanimegirl14aaaaaaaaa, R.drawable.aaaanimegirlaaaaaaaaa, R.drawable.aaaanimegirleditedaaaaaaaaa, R.drawable.aaaanimegreengirlaaaaaaaaa, R.drawable.aaaanimemangleaaaaaaaaa, R.drawable.aaaanimeschoolaaaaaaaaa, R.drawable.aaaboytokyoghoulaaaaaaaaa, R.drawable.aaachibianimeaaaaaaaaa, R.drawable.aaacoolanimeboyaaaaaaaaa, R.drawable.aaacuteanimegirl2aaaaaaaaa, R.drawable.aaacuteanimegirl3aaaaaaaaa, R.drawable.aaacuteanimegirl4aaaaaaaaa, R.drawable.aaacuteanimegirl5aaaaaaaaa, R.drawable.aaacuteanimegirlaaaaaaaaa, R.drawable.aaacutieanimegirlaaaaaaaaa, R.drawable.aaadashanimegirlaaaaaaaaa, R.drawable.aaafinnhumanaaaaaaaaa, R.drawable.aaafixeddarkeraaaaaaaaa, R.drawable.aaagreenanimecataaaaaaaaa, R.drawable.aaakawaiianimegirlaaaaaaaaa, R.drawable.aaakawiianimeaaaaaaaaa, R.drawable.aaaliandrasanimeaaaaaaaaa, R.drawable.aaaneonrainbowanimeaaaaaaaaa, R.drawable.aaapastelanimegirlaaaaaaaaa, R.drawable.aaapastellaaaaaaaaaa, R.drawable.aaapinkanimegirlaaaaaaaaa, R.drawable.aaapurpleanimerainbowaaaaaaaaa, R.drawable.aaarainbowdashaaaaaaaaa, R.drawable.aaaremakehotaaaaaaaaa, R.drawable.aaawateranimeaaaaaaaaa,
            R.drawable.aaaanime2aaaaaaaaaaa, R.drawable.aaaanime3aaaaaaaaaaa, R.drawable.aaaanime4aaaaaaaaaaa, R.drawable.aaaanimeaaaaaaaaaaa, R.drawable.aaaanimeendergirlaaaaaaaaaaa, R.drawable.aaaanimefoxyaaaaaaaaaaa, R.drawable.aaaanimegirl2aaaaaaaaaaa, R.drawable.aaaanimegirl3aaaaaaaaaaa, R.drawable.aaaanimegirl4aaaaaaaaaaa, R.drawable.aaaanimegirl5aaaaaaaaaaa, R.drawable.aaaanimegirlaaaaaaaaaaa, R.drawable.aaaanimegirleditaaaaaaaaaaa, R.drawable.aaaanimegirlmeifaaaaaaaaaaa, R.drawable.aaaanimekatelynaaaaaaaaaaa, R.drawable.aaaanimekittymaidaaaaaaaaaaa, R.drawable.aaaanimerussiangirlaaaaaaaaaaa, R.drawable.aaablueanimefireaaaaaaaaaaa, R.drawable.aaacuteanimegirl2aaaaaaaaaaa, R.drawable.aaacuteanimegirl3aaaaaaaaaaa, R.drawable.aaacuteanimegirlaaaaaaaaaaa, R.drawable.aaaflameprincessaaaaaaaaaaa, R.drawable.aaageorgeanimeaaaaaaaaaaa, R.drawable.aaahalfanimeaaaaaaaaaaa, R.drawable.aaahotanimemaidaaaaaaaaaaa, R.drawable.aaakawaiifoxaaaaaaaaaaa, R.drawable.aaamangleanimeaaaaaaaaaaa, R.drawable.aaapinkporoanimeaaaaaaaaaaa, R.drawable.aaapinktomboygirlaaaaaaaaaaa, R.drawable.aaasenpaianimeaaaaaaaaaaa, R.drawable.aaawarriorgirlaaaaaaaaaaa, R.drawable.aaawinternekoaaaaaaaaaaa, R.drawable.aaayanganimekittyaaaaaaaaaaa
    };

    /**
     * Filled by show() with the distinct imageindex values from Favourites. Only the first
     * `favouriteCount` slots hold real indices; later slots are leftovers and are never read.
     */
    int[] fav_array = new int[imageId.length];
    /**
     * Set only by show() and read only by the loop in onCreateView. It stays 0 when the query
     * returns no rows, which leaves the list empty.
     */
    int favouriteCount = 0;

    /**
     * Assigned from the layout in onCreateView, just before createAd() uses it.
     */
    private AdView mAdView;
    /**
     * Created once per onCreateView over favouriteItems. The delete dialog uses it to call
     * notifyDataSetChanged after an item is removed.
     */
    private FavouriteListAdapter adapter;
    /**
     * Backs the adapter. Each FavouriteItem keeps its skin index, so rows can be removed from this
     * list without losing track of which database rows they belong to.
     */
    private List<FavouriteItem> favouriteItems = new ArrayList<>();

    /**
     * Builds the favourites list. The order matters: show() must fill fav_array and favouriteCount
     * before the loop reads them, and the list must be filled before the adapter is created over
     * it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_view_favourite, container, false);

        // Debug markers under tag "a" that trace progress through onCreateView: "1" before the
        // database read, "2" after it, "3" once per favourite added, "4" after the loop.
        Log.e("a","1");
        // Loads the favourite indices from the database. If there are none it shows a toast and
        // leaves favouriteCount at 0, so the loop below adds nothing and the list is empty.
        show();
        // Reaching "2" means show() returned and favouriteCount now holds the number of distinct
        // indices read.
        Log.e("a","2");

        // Visits only the first favouriteCount slots of fav_array. The list order is whatever
        // order the DISTINCT query returned rows in, since the query gives no ORDER BY.
        for (int i = 0; i < favouriteCount; i++) {
            // Logged once per favourite. With five saved skins, "3" appears five times between "2"
            // and "4".
            Log.e("a","3");
            // The stored index is used three ways: it is kept in the item and used as a position
            // into imageId and into skinNames. For example, a stored value of 12 gives an item
            // holding index 12, the drawable at imageId[12] and the name at skinNames[12].
            favouriteItems.add(new FavouriteItem(fav_array[i], imageId[fav_array[i]], skinNames[fav_array[i]]));

        }
        // Reached whether or not any favourites were found. With none, the adapter below is built
        // over an empty list.
        Log.e("a","4");

        // The fragment is passed twice, once as the grid-click listener and once as the
        // delete-click listener. Both onGridClick and onDeleteClick below therefore receive the
        // adapter's callbacks.
        adapter = new FavouriteListAdapter(getActivity(), favouriteItems, this, this);

        // The list and ad views are looked up in the inflated view, not through the activity,
        // because this view is not attached yet when onCreateView runs.
        ListView listview = view.findViewById(R.id.fav_list);
        listview.setAdapter(adapter);

        // This must be assigned before createAd() runs, since createAd calls loadAd on this field.
        mAdView = view.findViewById(R.id.adView4);
        createAd();

        //Detects item clicked in ListView
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Handles taps on a whole list row, as opposed to the adapter's grid and delete
            // callbacks.
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {



                // The skin fragment receives the chosen skin through its arguments bundle under
                // the key "imageIndex". The key has to match the one that fragment reads.
                Bundle bundle = new Bundle();
                // The clicked position counts rows in favouriteItems, while getIndex() is the
                // skin's place in skinNames and imageId. If the only favourite is skin 7, position
                // is 0 but the value passed is 7.
                bundle.putInt("imageIndex", favouriteItems.get(position).getIndex());
                Fragment fragment = new vi_skin_fragment();
                fragment.setArguments(bundle);

                // The transaction uses add rather than replace, so this fragment stays underneath
                // in R.id.frame. addToBackStack makes the Back button pop the skin fragment and
                // show this list again. The string passed only names the back-stack entry.
                getFragmentManager().beginTransaction()
                        .addToBackStack(getResources().getString(R.string.action_PrivacyPolicy))
                        .add(R.id.frame,fragment)
                        .commit();



            }
        });
        // The returned view already has the adapter, click listener and ad request set on it.
        return view;
    }

    /**
     * Reads the distinct favourite indices into fav_array and records the count in favouriteCount.
     * DISTINCT means a skin saved more than once appears only once in the list. The database is
     * opened and closed within this call, so no connection stays open between calls.
     */
    public void show() {
        // Uses getActivity() as the context. show() is called from onCreateView, while the
        // fragment is attached to its activity.
        db = new MySQLiteOpenHelper(getActivity()).getReadableDatabase();
        // Column 0 of the result is imageindex, the only selected column, which is why the loop
        // reads getInt(0). The query passes no selection arguments.
        Cursor cursor = db.rawQuery("SELECT DISTINCT imageindex from Favourites", null);


        // i counts the rows copied. It becomes favouriteCount even when no rows were read, in which
        // case favouriteCount is 0.
        int i = 0;
        // The two branches show different messages. nothing_added is shown for a query that
        // returned zero rows, and nothing_added2 for a null cursor.
        if(cursor!=null) {
            // moveToFirst returns false when the result set is empty. In that case the do-while is
            // skipped and i stays 0.
            if (cursor.moveToFirst()) {
                // A do-while is used because moveToFirst has already placed the cursor on the
                // first row, and that row must be read before moveToNext advances.
                do {
                    // Slot i receives the i-th distinct index. Three rows with values 4, 9 and 2
                    // give fav_array starting 4, 9, 2 and favouriteCount 3.
                    fav_array[i] = cursor.getInt(0);
                    i++;
                } while (cursor.moveToNext());
            } else MaActivity.showToastMessage(getActivity(), getString(R.string.nothing_added));
        } else MaActivity.showToastMessage(getActivity(), getString(R.string.nothing_added2));
        // Written on every path, so a second call to show() replaces the count instead of adding
        // to it.
        favouriteCount=i;
        // The cursor is closed before its database. Cursor data cannot be read once the database
        // is closed, and every value needed has already been copied into fav_array.
        cursor.close();//Cierre de la base de datos
        db.close();
    }

    /**
     * Does the same thing as the row click listener in onCreateView. The difference is that the
     * adapter hands over the FavouriteItem directly, so no position lookup is needed.
     */
    @Override
    public void onGridClick(FavouriteItem item) {


        Bundle bundle = new Bundle();
        // Passes the skin's index into skinNames and imageId, not its row position, under the same
        // "imageIndex" key the row listener uses.
        bundle.putInt("imageIndex",  item.getIndex());
        Fragment fragment = new vi_skin_fragment();
        fragment.setArguments(bundle);

        // Adds the skin fragment on top of this one and records it on the back stack, exactly as
        // the row click does, so Back returns to this list.
        getFragmentManager().beginTransaction()
                .addToBackStack(getResources().getString(R.string.action_PrivacyPolicy))
                .add(R.id.frame,fragment)
                .commit();
    }

    /**
     * Nothing changes until the user confirms. position is final so the anonymous yes-button
     * listener can capture it, and it is used only after the dialog's yes button is pressed.
     */
    @Override
    public void onDeleteClick(final int position) {
        // Cancel is given a null listener, so pressing it only dismisses the dialog and leaves
        // both the table and the list untouched.
        new AlertDialog.Builder(getContext())
                .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                    // Runs only when the user presses yes. It first deletes from the database,
                    // then updates the in-memory list and the adapter, in that order.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A new connection is opened for this single delete and closed right
                        // after, in the same way that show() handles its read.
                        db = new MySQLiteOpenHelper(getActivity()).getReadableDatabase();
                        // The WHERE clause matches on imageindex, so every stored row for this
                        // skin is deleted, not just one. The list is built with DISTINCT, so
                        // removing only one of several duplicate rows would make the skin reappear
                        // next time. The index must be read from favouriteItems before the remove
                        // below. After removal, position would point at a different item.
                        db.delete("Favourites", "imageindex=" + favouriteItems.get(position).getIndex(), null);

                        // The connection is closed before the list is touched. The list update
                        // below needs nothing more from the database.
                        db.close();

                        // position is an int, so this calls List.remove(int) and removes by index.
                        // Later items shift down by one: removing position 1 from three items
                        // moves the old third item to position 1.
                        favouriteItems.remove(position);
                        // Tells the adapter the backing data changed, so the list redraws without
                        // the removed row.
                        adapter.notifyDataSetChanged();
                    }
                }).setNegativeButton(getString(R.string.dialog_cancel), null)
                .setMessage(getString(R.string.dialog_favourite_remove))
                .create()
                .show();
    }

    /**
     * Builds and sends one banner ad request for mAdView, adding the non-personalized flag only
     * when the consent result asks for it.
     */
    private void createAd(){
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Any consent result other than NON_PERSONALIZED falls through to a plain request with no
        // extras.
        if (GDPRChecker.getRequest() == GDPRChecker.Request.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            // In the AdMob SDK, the extra "npa" set to "1" marks the request as one for
            // non-personalized ads.
            extras.putString("npa", "1");
            // The extras are registered against the AdMob adapter class, so that network receives
            // the flag with this request.
            adRequest.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        // loadAd starts the request and returns at once. The ad is displayed in the view later,
        // when the response arrives.
        mAdView.loadAd(adRequest.build());
    }
}
