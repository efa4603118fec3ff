package com.selbelor.base.wechat.member.service;

import com.selbelor.base.core.utils.JdbcRows;
import com.selbelor.base.wechat.member.entity.WxMember;
import com.selbelor.base.wechat.member.entity.WxMemberExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's WeChat members, kept in table base_wx_member.
 */
@Service
public class WxMemberService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(WxMember wxMember) {
        JdbcRows.insert(jdbcTemplate, "base_wx_member", wxMember);
    }

    public List<WxMember> queryAllObjByExample(WxMemberExample example) {
        return JdbcRows.select(jdbcTemplate, "base_wx_member", WxMember.class, example.getConditions());
    }
}
