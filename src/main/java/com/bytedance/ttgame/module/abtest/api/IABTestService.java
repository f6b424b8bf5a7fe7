package com.bytedance.ttgame.module.abtest.api;

/**
 * The A/B test service: experiments that a page or the game registers, and their values.
 */
public interface IABTestService {
    void registerExperiment(String key, String desc, String owner, String defaultValue);

    /**
     * What an unknown key gives is up to the implementation; ABTestService gives null.
     */
    String getExperimentValue(String key);
}
