/*
 * Live server settings. The no-argument form, which PrisaTor uses as its default, leaves every
 * field null. The full constructor assigns each field directly, without checks.
 */
package com.prisator.configs;

public class LiveConfig extends Config {
    public LiveConfig() {
        super();


    }

    public LiveConfig(String baseUrl, String port, String sipProxy,
                      String domainHtml, String chatUrl,
                      String callFlow, String videoCallFlow, String hashingKey, boolean isUseTCP) {
        this.baseUrl = baseUrl;
        this.port = port;
        this.sipProxy = sipProxy;
        this.domainHtml = domainHtml;
        this.chatUrl = chatUrl;
        this.callFlow = callFlow;
        this.videoCallFlow = videoCallFlow;
        this.hashingKey = hashingKey;
        this.isUseTCP = isUseTCP;
    }

}
