/*
 * Groups the weekly, monthly and yearly subscription ID strings as constants in one companion
 * object.
 */
package com.zenrarix.inapp

interface SubscriptionID {
    companion object{
        const val SUB_ID_WEEKLY: String = "week_new_op3"
        const val SUB_ID_MONTHLY = "month_new_op3_trial"
        const val SUB_ID_YEARLY = "year_new_op3_trial"
    }
}
