package com.zenrarix.Intro.view

import android.app.Activity

import com.zenrarix.Intro.apiparam.ApiParam

/**
 * The hair-colour upload: the same as [UploadingDialog], with the chosen colour (a name such as
 * "red", from the colour list) sent as the form part `color`. A null colour is left out.
 */
class UploadingDialogHair(
    activity: Activity,
    apiParam: ApiParam,
    listener: OnUploadingResultListener,
    override val color: String?,
) : UploadingDialog(activity, apiParam, listener)
