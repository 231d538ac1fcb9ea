/*
 * Default interest-notification config JSON, used when none is stored.
 */
@file:JvmName("InterestNotifyRemoteKt")

package com.zenrarix.firebaseremote

val interestNotifyRemoteDefault = "{\"timeInterval\":30,\"timeDelay\":72,\"items\":\"base,4k,var,art\"}"
