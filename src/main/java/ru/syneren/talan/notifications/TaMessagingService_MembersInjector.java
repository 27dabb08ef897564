/*
 * Wires two dependencies into a TaMessagingService by handing it the providers themselves rather
 * than values obtained from them. The service therefore decides when to call get(), and whether
 * repeated calls give a new or a shared object depends on how each provider is bound.
 */
package ru.syneren.talan.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.SendPushTokenUseCase;
import ru.syneren.talan.interactor.source.FilterStorage;

public final class TaMessagingService_MembersInjector implements MembersInjector<TaMessagingService> {
    private final Provider<SendPushTokenUseCase> sendPushTokenProvider;

    private final Provider<FilterStorage> filterStorageProvider;

    public TaMessagingService_MembersInjector(Provider<SendPushTokenUseCase> sendPushTokenProvider, Provider<FilterStorage> filterStorageProvider) {
        this.sendPushTokenProvider = sendPushTokenProvider;
        this.filterStorageProvider = filterStorageProvider;
    }

    public static MembersInjector<TaMessagingService> create(Provider<SendPushTokenUseCase> sendPushTokenProvider, Provider<FilterStorage> filterStorageProvider) {
        return new TaMessagingService_MembersInjector(sendPushTokenProvider, filterStorageProvider);
    }

    @Override
    public void injectMembers(TaMessagingService instance) {
        // The order of these two steps has no effect, because neither calls get(); each only
        // stores a reference.
        injectSendPushToken(instance, sendPushTokenProvider);
        injectFilterStorage(instance, filterStorageProvider);
    }

    public static void injectSendPushToken(TaMessagingService instance,
                                           Provider<SendPushTokenUseCase> sendPushToken) {
        // The target field has Provider type and must stay non-private so that this class, in the
        // same package, can assign it directly.
        instance.sendPushToken = sendPushToken;
    }

    public static void injectFilterStorage(TaMessagingService instance,
                                           Provider<FilterStorage> filterStorage) {
        instance.filterStorage = filterStorage;
    }
}
