/*
 * Stand-in for the security module, which can't be had here. Each call computes the headers anew:
 * the time, the device id and a SHA-256 signature over both.
 */
package com.bytedance.ttgame.module.secure.impl;

import com.bytedance.ttgame.module.secure.api.ISecureService;

import g.main.bqx;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecureService implements ISecureService {
    @Override
    public String getSecureHeaders() {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String deviceId = bqx.getDeviceId();
        try {
            JSONObject headers = new JSONObject();
            headers.put("x-time", time);
            headers.put("x-device-id", deviceId);
            headers.put("x-sign", sha256(time + ":" + deviceId));
            return headers.toString();
        } catch (JSONException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sha256(String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
