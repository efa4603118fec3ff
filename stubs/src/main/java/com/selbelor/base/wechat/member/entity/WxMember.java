package com.selbelor.base.wechat.member.entity;

import lombok.Data;

/**
 * Stand-in for the base framework's link of a member (user id) to a WeChat openid (table base_wx_member).
 */
@Data
public class WxMember {

    private String id;
    private String wxOpenid;
    private String memberId;
}
