/*
 * Plain stand-in for the maker's user and VIP service (com.valtaza.usersys, not published): nobody
 * is ever logged in, and the user is never VIP.
 */
package com.valtaza.usersys.lib;

public class UserModule {
    private static final UserManager sUserManager = new UserManager();

    public static UserManager userManager() {
        return sUserManager;
    }

    public static class UserManager {
        public boolean isLogin() {
            return false;
        }

        public User getUser() {
            return new User();
        }
    }

    public static class User {
        public boolean isVip() {
            return false;
        }
    }
}
