package com.selbelor.base.auth.utils;

import com.selbelor.base.core.entity.user.User;
import com.selbelor.base.utils.SpringContextHolder;

import org.springframework.core.env.Environment;

/**
 * Plain stand-in for the base framework's sign-in: the signed-in user is the one named in the settings
 * base.login-user.*.
 */
public final class SpringSecurityUtils {

    private SpringSecurityUtils() {
    }

    public static User getLoginUser() {
        Environment env = SpringContextHolder.getOneBean(Environment.class);
        User user = new User();
        user.setId(env.getProperty("base.login-user.id", "system"));
        user.setLoginName(env.getProperty("base.login-user.login-name", "system"));
        user.setNickName(env.getProperty("base.login-user.nick-name", "system"));
        return user;
    }

    public static String getLoginUserId() {
        return getLoginUser().getId();
    }
}
