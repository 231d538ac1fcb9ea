package com.branovex.backgrounderaser.utils

object FeatureFocusUtil {

    /**
     * The remote "features_main_edit" value, kept in memory only; empty until the remote config
     * is applied.
     */
    var listMainEdit: String = ""
}
