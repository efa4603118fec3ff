/*
 * Holds one stored access token record with its refresh token, the two expiry values, a uid and a
 * currentTime timestamp; Lombok @Data generates the accessors.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;
import java.util.Date;

/**
 * 京东access_token
 */
@Data
public class JingdongAccessToken implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String accessToken;
    private String refreshToken;
    private Long expiresIn;
    private Long refreshTokenExpires;
    private String uid;
    private Date currentTime;
}
