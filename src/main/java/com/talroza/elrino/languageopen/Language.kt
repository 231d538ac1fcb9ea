/*
 * Mutable model of one language entry; the three-argument constructor leaves the icon id at 0.
 */
package com.talroza.elrino.languageopen

class Language(
    var code: String,
    var name: String,
    var idIcon: Int,
    var isChoose: Boolean
) {
    constructor(
        code: String,
        name: String,
        isChoose: Boolean
    ) : this(
        code,
        name,
        0,
        isChoose
    )


}
