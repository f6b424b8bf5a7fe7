package com.bytedance.ttgame.module.abtest.impl;

import com.bytedance.ttgame.module.abtest.api.IABTestService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each registered experiment. No experiment server is reached, so an experiment's value is
 * its default.
 */
public class ABTestService implements IABTestService {
    /**
     * Synchronized, so registering and reading may happen on different threads.
     */
    private final Map<String, String> experimentValues = Collections.synchronizedMap(new HashMap<>());

    @Override
    public void registerExperiment(String key, String desc, String owner, String defaultValue) {
        // desc and owner are dropped; registering a key again replaces its default, so the last
        // call wins.
        experimentValues.put(key, defaultValue);
    }

    /** The experiment's value, null for a key never registered. */
    @Override
    public String getExperimentValue(String key) {
        return experimentValues.get(key);
    }
}
