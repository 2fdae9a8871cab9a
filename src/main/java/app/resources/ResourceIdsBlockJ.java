/*
 * Exposes two kinds of int fields to the rest of the program. The mutable static fields get
 * literal values in one static initializer, which runs once when the class is first initialized.
 * Because they are not final, readers see these values at run time, and any code can overwrite
 * them. The final fields below copy entries of the generated R.string class under the same names,
 * so callers can reach those strings through this class. No call order is needed beyond normal
 * Java class initialization.
 */
package app.resources;

public final class ResourceIdsBlockJ {
/**
 * Fields come in families per letter: A through K and lowerA through lowerZ each have a plain, a 0
 * and a 1 variant, while L through Z have only the plain and 0 variants. A new field needs both a
 * declaration here and an assignment in the block below, or it keeps the default value 0.
 */
public static int idA, idA0, idA1, idB, idB0, idB1, idC, idC0, idC1, idD, idD0, idD1, idE, idE0, idE1, idF, idF0, idF1, idG, idG0, idG1, idH, idH0, idH1, idI, idI0, idI1, idJ, idJ0, idJ1, idK, idK0, idK1, idL, idL0, idM, idM0, idN, idN0, idO, idO0, idP, idP0, idQ, idQ0, idR, idR0, idS, idS0, idT, idT0, idU, idU0, idV, idV0, idW, idW0, idX, idX0, idY, idY0, idZ, idZ0, idLowerA, idLowerA0, idLowerA1, idLowerB, idLowerB0, idLowerB1, idLowerC, idLowerC0, idLowerC1, idLowerD, idLowerD0, idLowerD1, idLowerE, idLowerE0, idLowerE1, idLowerF, idLowerF0, idLowerF1, idLowerG, idLowerG0, idLowerG1, idLowerH, idLowerH0, idLowerH1, idLowerI, idLowerI0, idLowerI1, idLowerJ, idLowerJ0, idLowerJ1, idLowerK, idLowerK0, idLowerK1, idLowerL, idLowerL0, idLowerL1, idLowerM, idLowerM0, idLowerM1, idLowerN, idLowerN0, idLowerN1, idLowerO, idLowerO0, idLowerO1, idLowerP, idLowerP0, idLowerP1, idLowerQ, idLowerQ0, idLowerQ1, idLowerR, idLowerR0, idLowerR1, idLowerS, idLowerS0, idLowerS1, idLowerT, idLowerT0, idLowerT1, idLowerU, idLowerU0, idLowerU1, idLowerV, idLowerV0, idLowerV1, idLowerW, idLowerW0, idLowerW1, idLowerX, idLowerX0, idLowerX1, idLowerY, idLowerY0, idLowerY1, idLowerZ, idLowerZ0, idLowerZ1;
/**
 * Static initializers and static field initializers run in source order, so this block runs before
 * the final fields further down are assigned. None of those final fields read the values set here,
 * so swapping the two would change no value.
 */
static
{
 // In the plain uppercase series the values only grow from idA to idZ, from 2132018119 up to
 // 2132018474. The gaps between neighbours are uneven, for example 2132018146 for idJ against
 // 2132018298 for idK.
 idA=2132018119;
 idA0=2132018631;
 idA1=2132018915;
 idB=2132018120;
 idB0=2132018632;
 idB1=2132018917;
 idC=2132018122;
 idC0=2132018633;
 idC1=2132018921;
 idD=2132018125;
 idD0=2132018667;
 idD1=2132018922;
 idE=2132018132;
 idE0=2132018668;
 idE1=2132018924;
 idF=2132018133;
 idF0=2132018669;
 idF1=2132018926;
 idG=2132018135;
 idG0=2132018670;
 idG1=2132018928;
 idH=2132018141;
 idH0=2132018671;
 idH1=2132018932;
 idI=2132018143;
 idI0=2132018684;
 idI1=2132019176;
 idJ=2132018146;
 idJ0=2132018685;
 idJ1=2132019178;
 idK=2132018298;
 idK0=2132018706;
 idK1=2132019194;
 idL=2132018306;
 idL0=2132018707;
 idM=2132018360;
 idM0=2132018763;
 idN=2132018361;
 idN0=2132018764;
 idO=2132018381;
 idO0=2132018765;
 idP=2132018453;
 idP0=2132018766;
 idQ=2132018454;
 idQ0=2132018767;
 idR=2132018455;
 idR0=2132018768;
 idS=2132018456;
 idS0=2132018769;
 idT=2132018457;
 idT0=2132018770;
 idU=2132018458;
 idU0=2132018771;
 idV=2132018459;
 idV0=2132018775;
 idW=2132018470;
 idW0=2132018806;
 idX=2132018472;
 idX0=2132018811;
 idY=2132018473;
 idY0=2132018817;
 idZ=2132018474;
 idZ0=2132018820;
 // The plain lowercase series sits below every uppercase value: it starts at 2132017202 and rises
 // to 2132018118 for idLowerZ, one below idA.
 idLowerA=2132017202;
 idLowerA0=2132018475;
 idLowerA1=2132018821;
 idLowerB=2132017203;
 idLowerB0=2132018476;
 idLowerB1=2132018823;
 idLowerC=2132017204;
 idLowerC0=2132018477;
 idLowerC1=2132018824;
 idLowerD=2132017210;
 idLowerD0=2132018478;
 idLowerD1=2132018826;
 idLowerE=2132017263;
 idLowerE0=2132018479;
 idLowerE1=2132018836;
 idLowerF=2132017296;
 idLowerF0=2132018480;
 idLowerF1=2132018859;
 idLowerG=2132017298;
 idLowerG0=2132018481;
 idLowerG1=2132018870;
 idLowerH=2132017309;
 idLowerH0=2132018482;
 idLowerH1=2132018873;
 idLowerI=2132017317;
 idLowerI0=2132018485;
 idLowerI1=2132018874;
 idLowerJ=2132017405;
 idLowerJ0=2132018486;
 idLowerJ1=2132018881;
 idLowerK=2132017406;
 idLowerK0=2132018487;
 idLowerK1=2132018884;
 idLowerL=2132017407;
 idLowerL0=2132018488;
 idLowerL1=2132018887;
 idLowerM=2132017574;
 idLowerM0=2132018489;
 idLowerM1=2132018888;
 idLowerN=2132017578;
 idLowerN0=2132018490;
 idLowerN1=2132018893;
 idLowerO=2132017579;
 idLowerO0=2132018493;
 idLowerO1=2132018895;
 idLowerP=2132017580;
 idLowerP0=2132018497;
 idLowerP1=2132018896;
 idLowerQ=2132017581;
 idLowerQ0=2132018503;
 idLowerQ1=2132018897;
 idLowerR=2132017582;
 idLowerR0=2132018504;
 idLowerR1=2132018900;
 idLowerS=2132017591;
 idLowerS0=2132018505;
 idLowerS1=2132018902;
 idLowerT=2132017609;
 idLowerT0=2132018506;
 idLowerT1=2132018903;
 idLowerU=2132017905;
 idLowerU0=2132018578;
 idLowerU1=2132018905;
 idLowerV=2132017906;
 idLowerV0=2132018579;
 idLowerV1=2132018906;
 idLowerW=2132018108;
 idLowerW0=2132018627;
 idLowerW1=2132018908;
 idLowerX=2132018109;
 idLowerX0=2132018628;
 idLowerX1=2132018910;
 idLowerY=2132018115;
 idLowerY0=2132018629;
 idLowerY1=2132018911;
 idLowerZ=2132018118;
 idLowerZ0=2132018630;
 idLowerZ1=2132018912;
}
    // Names that the code reads, joined to the generated resources.
    public static final int authorization_flow_id = io.zenvelin.R.string.authorization_flow_id;
    /**
     * Each of these static final fields takes its value from the R.string field of the same name
     * when this class is initialized. Renaming or removing one of those string resources therefore
     * breaks compilation here.
     */
    public static final int bot_chat_subtitle = io.zenvelin.R.string.bot_chat_subtitle;
    public static final int chat_input_hint = io.zenvelin.R.string.chat_input_hint;
    public static final int error_internal_server = io.zenvelin.R.string.error_internal_server;
    public static final int error_no_connection = io.zenvelin.R.string.error_no_connection;
    public static final int error_timeout = io.zenvelin.R.string.error_timeout;
    public static final int lowStorageError = io.zenvelin.R.string.lowStorageError;
    public static final int noQrCodeFound = io.zenvelin.R.string.noQrCodeFound;
    public static final int onboarding_intro_answer = io.zenvelin.R.string.onboarding_intro_answer;
    public static final int onboarding_intro_answer_source_url = io.zenvelin.R.string.onboarding_intro_answer_source_url;
    public static final int onboarding_intro_closing = io.zenvelin.R.string.onboarding_intro_closing;
    public static final int onboarding_intro_first_message = io.zenvelin.R.string.onboarding_intro_first_message;
    public static final int onboarding_intro_prompt = io.zenvelin.R.string.onboarding_intro_prompt;
    public static final int onboarding_intro_reply = io.zenvelin.R.string.onboarding_intro_reply;
    public static final int scanQrCodeTitle = io.zenvelin.R.string.scanQrCodeTitle;
    public static final int userScannedFormat = io.zenvelin.R.string.userScannedFormat;
}
