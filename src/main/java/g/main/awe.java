package g.main;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the bridge modules: keeps the privilege check of the module.
 */
public abstract class awe {
    protected final avx aYq;

    protected awe(@NotNull avx module) {
        this.aYq = module;
    }
}
