/*
 * Carries one pushed message. MKGTIntentService fills in the decoded payload text and a
 * notification id, then passes it to Push, which either forwards it to the PushInterface or logs
 * and drops it.
 */
package com.mk.hanyu.push;

/**
 * 推送通道收到的一条消息, 交给 PushInterface 处理:
 * message 为透传内容(JSON), extra 为点击通知时带的附加 JSON, notifyID 为通知栏的编号。
 */
public class Message {
    private int notifyID;
    private String message;
    private String extra;

    public int getNotifyID() {
        return notifyID;
    }

    public void setNotifyID(int notifyID) {
        this.notifyID = notifyID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Push writes this form to the log whenever it drops a message.
     */
    @Override
    public String toString() {
        return "Message{" +
                "notifyID=" + notifyID +
                ", message='" + message + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
