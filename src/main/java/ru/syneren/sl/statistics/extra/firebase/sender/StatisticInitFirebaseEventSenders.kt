/*
 * Fills the Firebase wrapper's shared sender registry with one sender object per event kind, so
 * that later events sent through FirebaseStatisticWrapper find a sender for their class. This must
 * run before those events are sent, or they are logged and dropped.
 */
@file:JvmName("StatisticInitFirebaseEventSenders")

package ru.syneren.sl.statistics.extra.firebase.sender

import ru.syneren.sl.statistics.Statistic
import ru.syneren.sl.statistics.extra.firebase.wrapper.FirebaseStatisticWrapper

// Registers a Firebase sender for every supported statistic event type
fun Statistic.initFirebaseEventSenders(){
    // addSender takes each map key from the event type argument of the sender, fixed at compile
    // time; a repeated event class replaces the earlier sender.
    FirebaseStatisticWrapper.addSender(CustomFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(SessionStartFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(SessionEndFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(SetUserIdFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(SetLocationFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(SetAdvertisingIdFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(ShowScreenFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(HideScreenFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(ShowCatalogGroupFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(ShowCatalogItemFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(ShowInfoSystemListFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(ShowInfoSystemItemFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(AddCatalogItemsToOrderFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(RemoveCatalogItemsFromOrderFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(PayCatalogOrderFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(AddCatalogItemToFavoritesFirebaseEventSender())
    FirebaseStatisticWrapper.addSender(RemoveCatalogItemFromFavoritesFirebaseEventSender())
}
