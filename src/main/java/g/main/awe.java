package g.main;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the bridge modules: keeps the privilege check of the module.
 */
public abstract class awe {
    /**
     * Fixed at construction, so a module keeps one privilege check.
     */
    protected final avx module;

    protected awe(@NotNull avx module) {
        this.module = module;
    }
}
