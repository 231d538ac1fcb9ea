/*
 * Background image record; the no-argument constructor leaves an empty id and fresh UrlModel and
 * UserModel objects, so no field is null.
 */
package com.branovex.backgrounderaser.model.unsplash

class BackgroundModel {
    var id: String = ""
    var urls: UrlModel = UrlModel()
    var user: UserModel = UserModel()

    constructor()

    constructor(id: String, urls: UrlModel, user: UserModel) {
        this.id = id
        this.urls = urls
        this.user = user
    }
}
