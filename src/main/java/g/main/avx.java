package g.main;

/**
 * Decides whether the page of a bridge call has privilege.
 */
public interface avx {
    /**
     * context may be null; SDK_SERVER then answers false.
     */
    boolean hasPrivilege(asa context);
}
