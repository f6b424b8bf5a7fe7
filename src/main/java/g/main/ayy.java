package g.main;

/**
 * The signed-in user.
 */
public class ayy {
    private final long userId;
    /**
     * May be null: awb passes the login way as stored, which is null after a reset.
     */
    private final String userType;

    public ayy(long userId, String userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    /** The user type: the way the user signed in. */
    public String getUserType() {
        return userType;
    }
}
