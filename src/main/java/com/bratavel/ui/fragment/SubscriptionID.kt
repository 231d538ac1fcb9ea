/*
 * Holds the product IDs for weekly, monthly and yearly subscription plans.
 */
package com.bratavel.ui.fragment

interface SubscriptionID {
    companion object {
        const val SUB_ID_WEEKLY = "week_new_op3"
        const val SUB_ID_MONTHLY = "month_new_op3_trial"
        const val SUB_ID_YEARLY = "year_new_op3_trial"
    }
}
