/*
 * Works out which translation language the app uses and that language's display name.
 * getLanguageCode returns the code saved in AppPrefs. When nothing is saved yet, it first stores
 * the device language if that language is in the fixed list from getAllLanguages, and English
 * otherwise. getLanguageName takes that code and finds the matching LanguageOption with
 * findLanguage, so detection and saving happen on the first call to either method.
 */
package app.language;

import app.model.LanguageOption;
import app.prefs.AppPrefs;
import app.util.LocaleUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class LanguageManager {
    /**
     * Source of truth for the chosen code; storeSystemLanguage writes it once and getLanguageCode
     * reads it on every call.
     */
    private AppPrefs prefs;
    private HashMap<String, String> cache;

    public LanguageManager(AppPrefs appPrefs) {
        this.prefs = appPrefs;
        cache = new HashMap<>();
    }

    /**
     * Finds an option by a linear, case-insensitive scan, so "zh-cn" matches "zh-CN". A bare "zh"
     * finds nothing because only the region-qualified Chinese entries exist. A null code throws
     * instead of returning null.
     */
    private LanguageOption findLanguage(String paramString) {
        if (paramString == null)
            throw new IllegalArgumentException("Language code can't be null");
        // Each call rebuilds the full list of 98 entries, so every lookup allocates new objects
        // and costs time linear in the list size.
        for (LanguageOption languageOption : getAllLanguages()) {
            if (paramString.equalsIgnoreCase(languageOption.getCode()))
                return languageOption;
        }
        // Null means the code is not supported; storeSystemLanguage and getLanguageName both test
        // for it.
        return null;
    }

    // Stores the device language, or English when it is not supported.
    private void storeSystemLanguage() {
        // If this returns null, findLanguage throws IllegalArgumentException rather than falling
        // back to English.
        String language = LocaleUtils.getDeviceLanguage();
        if (findLanguage(language) == null) {
            // The fallback must itself be in the list ("en" is at index 21), otherwise
            // getLanguageName would return null right after a fresh store.
            language = "en";
        }
        // Once this is saved, hasLanguageTranslation is expected to report true, so later
        // getLanguageCode calls skip device detection.
        this.prefs.setLanguageTranslation(language);
    }

    /**
     * Builds a new array on each call and wraps it with Arrays.asList. The result is fixed-size
     * and backed by the array: set works, but add or remove throws UnsupportedOperationException.
     */
    List<LanguageOption> getAllLanguages() {
        // The length must equal the number of filled slots. A slot left null would make
        // findLanguage throw NullPointerException when it calls getCode.
        LanguageOption[] languageOptions = new LanguageOption[98];
        languageOptions[0] = new LanguageOption("af", "Afrikaans");
        languageOptions[1] = new LanguageOption("sq", "Albanian");
        languageOptions[2] = new LanguageOption("am", "Amharic");
        languageOptions[3] = new LanguageOption("ar", "Arabic");
        languageOptions[4] = new LanguageOption("hy", "Armenian");
        languageOptions[5] = new LanguageOption("az", "Azeerbaijani");
        languageOptions[6] = new LanguageOption("eu", "Basque");
        languageOptions[7] = new LanguageOption("bn", "Bengali");
        languageOptions[8] = new LanguageOption("bs", "Bosnian");
        languageOptions[9] = new LanguageOption("bg", "Bulgarian");
        languageOptions[10] = new LanguageOption("ca", "Catalan");
        languageOptions[11] = new LanguageOption("ceb", "Cebuano");
        // Codes are compared as whole strings, so region suffixes such as "-CN" are part of the
        // match.
        languageOptions[12] = new LanguageOption("zh-CN", "Chinese (Simplified)");
        languageOptions[13] = new LanguageOption("zh-TW", "Chinese (Traditional)");
        languageOptions[14] = new LanguageOption("co", "Corsican");
        languageOptions[15] = new LanguageOption("hr", "Croatian");
        languageOptions[16] = new LanguageOption("cs", "Czech");
        languageOptions[17] = new LanguageOption("da", "Danish");
        languageOptions[18] = new LanguageOption("nl", "Dutch");
        languageOptions[19] = new LanguageOption("eo", "Esperanto");
        languageOptions[20] = new LanguageOption("et", "Estonian");
        languageOptions[21] = new LanguageOption("en", "English");
        languageOptions[22] = new LanguageOption("fi", "Finnish");
        languageOptions[23] = new LanguageOption("fr", "French");
        languageOptions[24] = new LanguageOption("fy", "Frisian");
        languageOptions[25] = new LanguageOption("gl", "Galician");
        languageOptions[26] = new LanguageOption("ka", "Georgian");
        languageOptions[27] = new LanguageOption("de", "German");
        languageOptions[28] = new LanguageOption("el", "Greek");
        languageOptions[29] = new LanguageOption("gu", "Gujarati");
        languageOptions[30] = new LanguageOption("ht", "Haitian Creole");
        languageOptions[31] = new LanguageOption("ha", "Hausa");
        languageOptions[32] = new LanguageOption("haw", "Hawaiian");
        languageOptions[33] = new LanguageOption("iw", "Hebrew");
        languageOptions[34] = new LanguageOption("hi", "Hindi");
        languageOptions[35] = new LanguageOption("hmn", "Hmong");
        languageOptions[36] = new LanguageOption("hu", "Hungarian");
        languageOptions[37] = new LanguageOption("is", "Icelandic");
        languageOptions[38] = new LanguageOption("ig", "Igbo");
        languageOptions[39] = new LanguageOption("id", "Indonesian");
        languageOptions[40] = new LanguageOption("ga", "Irish");
        languageOptions[41] = new LanguageOption("it", "Italian");
        languageOptions[42] = new LanguageOption("ja", "Japanese");
        languageOptions[43] = new LanguageOption("jw", "Javanese");
        languageOptions[44] = new LanguageOption("kn", "Kannada");
        languageOptions[45] = new LanguageOption("kk", "Kazakh");
        languageOptions[46] = new LanguageOption("km", "Khmer");
        languageOptions[47] = new LanguageOption("ko", "Korean");
        languageOptions[48] = new LanguageOption("ku", "Kurdish");
        languageOptions[49] = new LanguageOption("lo", "Lao");
        languageOptions[50] = new LanguageOption("lv", "Latvian");
        languageOptions[51] = new LanguageOption("lt", "Lithuanian");
        languageOptions[52] = new LanguageOption("lb", "Luxembourgish");
        languageOptions[53] = new LanguageOption("mk", "Macedonian");
        languageOptions[54] = new LanguageOption("mg", "Malagasy");
        languageOptions[55] = new LanguageOption("ms", "Malay");
        languageOptions[56] = new LanguageOption("ml", "Malayalam");
        languageOptions[57] = new LanguageOption("mi", "Maori");
        languageOptions[58] = new LanguageOption("mr", "Marathi");
        languageOptions[59] = new LanguageOption("mn", "Mongolian");
        languageOptions[60] = new LanguageOption("ne", "Nepali");
        languageOptions[61] = new LanguageOption("no", "Norwegian");
        languageOptions[62] = new LanguageOption("ny", "Nyanja (Chichewa)");
        languageOptions[63] = new LanguageOption("ps", "Pashto");
        languageOptions[64] = new LanguageOption("fa", "Persian");
        languageOptions[65] = new LanguageOption("pl", "Polish");
        languageOptions[66] = new LanguageOption("pt", "Portuguese (Portugal, Brazil)");
        languageOptions[67] = new LanguageOption("pa", "Punjabi");
        languageOptions[68] = new LanguageOption("ro", "Romanian");
        languageOptions[69] = new LanguageOption("ru", "Russian");
        languageOptions[70] = new LanguageOption("sm", "Samoan");
        languageOptions[71] = new LanguageOption("gd", "Scots Gaelic");
        languageOptions[72] = new LanguageOption("sr", "Serbian");
        languageOptions[73] = new LanguageOption("st", "Sesotho");
        languageOptions[74] = new LanguageOption("sn", "Shona");
        languageOptions[75] = new LanguageOption("sd", "Sindhi");
        languageOptions[76] = new LanguageOption("si", "Sinhala (Sinhalese)");
        languageOptions[77] = new LanguageOption("sk", "Slovak");
        languageOptions[78] = new LanguageOption("sl", "Slovenian");
        languageOptions[79] = new LanguageOption("so", "Somali");
        languageOptions[80] = new LanguageOption("es", "Spanish");
        languageOptions[81] = new LanguageOption("sw", "Swahili");
        languageOptions[82] = new LanguageOption("sv", "Swedish");
        languageOptions[83] = new LanguageOption("tl", "Tagalog (Filipino)");
        languageOptions[84] = new LanguageOption("tg", "Tajik");
        languageOptions[85] = new LanguageOption("ta", "Tamil");
        languageOptions[86] = new LanguageOption("te", "Telugu");
        languageOptions[87] = new LanguageOption("th", "Thai");
        languageOptions[88] = new LanguageOption("tr", "Turkish");
        languageOptions[89] = new LanguageOption("uk", "Ukrainian");
        languageOptions[90] = new LanguageOption("ur", "Urdu");
        languageOptions[91] = new LanguageOption("uz", "Uzbek");
        languageOptions[92] = new LanguageOption("vi", "Vietnamese");
        languageOptions[93] = new LanguageOption("cy", "Welsh");
        languageOptions[94] = new LanguageOption("xh", "Xhosa");
        languageOptions[95] = new LanguageOption("yi", "Yiddish");
        languageOptions[96] = new LanguageOption("yo", "Yoruba");
        languageOptions[97] = new LanguageOption("zu", "Zulu");
        return Arrays.asList(languageOptions);
    }

    /**
     * The code is initialised lazily: the device language is detected and saved only when nothing
     * is saved. A saved code is returned as is, even if it is not in getAllLanguages.
     */
    String getLanguageCode() {
        if (!this.prefs.hasLanguageTranslation())
            storeSystemLanguage();
        return this.prefs.getLanguageTranslation();
    }

    /**
     * Returns null when the saved code has no entry. For example, a saved "xx" yields no
     * LanguageOption, while "EN" yields "English".
     */
    String getLanguageName() {
        LanguageOption languageOption = findLanguage(getLanguageCode());
        return (languageOption != null) ? languageOption.getName() : null;
    }
}
