package com.bytedance.ttgame.module.secure.api;

/**
 * The security service: headers that sign the SDK's requests.
 */
public interface ISecureService {
    /** The secure headers, as the text of a JSON object. */
    String getSecureHeaders();
}
