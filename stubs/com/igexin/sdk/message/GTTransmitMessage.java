// Stand-in for the Getui SDK (com.igexin, not served by Maven Central): a pass-through message.
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String messageId, byte[] payload) {
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    /** 透传内容 */
    public byte[] getPayload() {
        return payload;
    }
}
