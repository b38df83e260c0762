/*
 * Implements an X509 trust manager that passes every client and server chain check to the
 * platform's default trust manager, which is looked up once when an instance is created. If the
 * lookup finds none, or the factory throws, the field stays null. From then on both checks throw
 * CertificateException and the accepted-issuer list is empty, so no chain is accepted.
 */
package com.leon.ang.util.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class MySSLSocketClient$1 implements X509TrustManager {
    // Certificates are checked against the platform's trusted CAs
    private final X509TrustManager platformTrustManager = findPlatformTrustManager();

    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default set of trusted root
            // certificates.
            factory.init((KeyStore) null);
            // The first X509 manager in the factory's list is used, and any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Refusing here when the lookup failed makes a missing trust manager fail the handshake
        // instead of throwing a NullPointerException.
        if (platformTrustManager == null) {
            throw new CertificateException("No trust manager available");
        }
        platformTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No trust manager available");
        }
        platformTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array is returned rather than null when there is no platform manager.
        return platformTrustManager == null ? new X509Certificate[0] : platformTrustManager.getAcceptedIssuers();
    }
}
