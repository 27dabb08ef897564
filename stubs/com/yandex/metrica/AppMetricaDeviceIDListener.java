// Stand-in for com.yandex.metrica.AppMetricaDeviceIDListener (AppMetrica SDK): receives the device ID that
// YandexMetrica.requestAppMetricaDeviceID hands out, or the reason it could not be had.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {

    enum Reason {
        UNKNOWN,
        NETWORK,
        INVALID_RESPONSE
    }

    void onLoaded(String deviceID);

    void onError(Reason reason);
}
