/*
 * Sandbox server settings with the same fields and constructors as LiveConfig. It is a separate
 * type so that setSanboxConfig accepts only sandbox configs, and its empty constructor leaves
 * every field unset.
 */
package com.prisator.configs;

public class SandboxConfig extends Config {

    public SandboxConfig() {

    }

    public SandboxConfig(String baseUrl, String port, String sipProxy,
                         String domainHtml, String chatUrl, String callFlow,
                         String videoCallFlow, String hashingKey, boolean isUseTCP) {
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
