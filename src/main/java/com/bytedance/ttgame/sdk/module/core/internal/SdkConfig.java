package com.bytedance.ttgame.sdk.module.core.internal;

/**
 * The game's config of the SDK.
 */
public class SdkConfig {
    public String appId;
    public String channel;
    /** Channel given by the channel's own data; wins over {@link #channel} when set. */
    public String channel_data;
    /**
     * Reached only through getChannelOp and setChannelOp, unlike the public fields; null until
     * set.
     */
    private String channelOp;

    public String getChannelOp() {
        return channelOp;
    }

    public void setChannelOp(String channelOp) {
        this.channelOp = channelOp;
    }
}
