/*
 * Routes any published event object to listeners, filtered by class, through one shared
 * PublishSubject.
 */
package com.branovex.backgrounderaser.evenbus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBus {

    private val publisher: PublishSubject<Any> = PublishSubject.create()

    fun <T : Any> listen(eventType: Class<T>): Observable<T> {
        // ofType also passes subclass instances, and a subscriber receives only events published
        // after it subscribes.
        return publisher.ofType(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }

}
