package com.selbelor.base.core.entity.user;

import lombok.Data;

/**
 * Stand-in for the base framework's user.
 */
@Data
public class User {

    private String id;
    private String loginName;
    private String nickName;
    private String email;
}
