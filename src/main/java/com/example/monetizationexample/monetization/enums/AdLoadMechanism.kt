/*
 * Names two ad load modes as constants: SameTime and Alternative.
 */
package com.example.monetizationexample.monetization.enums

enum class AdLoadMechanism {
    SameTime, Alternative
}
