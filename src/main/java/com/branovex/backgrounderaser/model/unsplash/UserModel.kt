package com.branovex.backgrounderaser.model.unsplash

/**
 * The author of an Unsplash background. Nothing reads its fields yet, so it holds none.
 */
class UserModel {
    constructor()
}
