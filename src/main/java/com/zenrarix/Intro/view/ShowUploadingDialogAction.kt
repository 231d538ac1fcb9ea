/*
 * A deferred action that opens the uploading dialog for one enhance version, using the result
 * listener the activity builds for that same version.
 */
package com.zenrarix.Intro.view

import com.zenrarix.Intro.apiparam.VersionEnhance

internal class ShowUploadingDialogAction(
    private val activity: ShareAibiActivityV2,
    private val versionEnhance: VersionEnhance,
) : () -> Unit {
    override fun invoke() {
        activity.showUploadingDialog(activity.getResultListenerAnyVersion(versionEnhance), versionEnhance)
    }
}
