/*
 * Reads and writes two preference strings that list features: one with an empty fallback, and one
 * with a built-in JSON array as its fallback.
 */
package com.branovex.backgrounderaser.utils

object AmazingFeatureUtil {


    //Features
    const val REMOTE_AMAZING_FEATURE = "amazing_features"
    const val REMOTE_FEATURE_SLIDE = "home_203_feature_order"

    /**
     * The return type is nullable, yet the read passes an empty-string fallback; the setter
     * accepts null and passes it straight to setValue.
     */
    fun getListAmazingFeatures(): String? {

        val listFeatures = SharePreferencesManager.getInstance().getValue(REMOTE_AMAZING_FEATURE, "")
        return listFeatures
    }

    fun setListAmazingFeatures(value: String?) {
        SharePreferencesManager.getInstance().setValue(REMOTE_AMAZING_FEATURE, value)
    }

    fun getListFeatureSlide(): String {

        // Built-in JSON array of seven objects, each holding only a code field, returned when
        // nothing is stored under REMOTE_FEATURE_SLIDE; setListFeatureSlide stores any replacement
        // string as given.
        val default =
            "[" +
            "  {" +
            "    \"code\": \"removebg\"" +
            "  }," +
            "  {" +
            "    \"code\": \"enhance\"" +
            "  }," +
            "  {" +
            "    \"code\": \"retouch\"" +
            "  }," +
            "  {" +
            "    \"code\": \"template\"" +
            "  }," +
            "  {" +
            "    \"code\": \"blemish\"" +
            "  }," +
            "  {" +
            "    \"code\": \"color\"" +
            "  }," +
            "  {" +
            "    \"code\": \"bw\"" +
            "  }" +
            "]"

        val listFeatures = SharePreferencesManager.getInstance().getValue(REMOTE_FEATURE_SLIDE, default)
        return listFeatures
    }

    fun setListFeatureSlide(value: String) {
        SharePreferencesManager.getInstance().setValue(REMOTE_FEATURE_SLIDE, value)
    }

}
