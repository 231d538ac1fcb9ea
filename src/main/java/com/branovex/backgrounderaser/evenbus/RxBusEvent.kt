/*
 * Groups the event classes, all extending BaseEvent, so listeners can select one kind by its
 * class.
 */
package com.branovex.backgrounderaser.evenbus

import com.branovex.backgrounderaser.model.Image

class RxBusEvent {

    /**
     * Open so the nested events can extend it; listening for BaseEvent receives every subclass.
     */
    open class BaseEvent

    class FinishActivity : BaseEvent()
    class FinishShareScreenActivity : BaseEvent()

    class FinishHairColorActivity : BaseEvent()

    class ReloadListVersionEnhance : BaseEvent()
    class NewFaceDetected(val image: Image) : BaseEvent()

    /**
     * As a data class, equality compares purchased, which may be null as well as true or false.
     */
    data class Purchase(val purchased: Boolean?) : BaseEvent()


    class NetworkConnected(val isConnected: Boolean) : BaseEvent()

}
