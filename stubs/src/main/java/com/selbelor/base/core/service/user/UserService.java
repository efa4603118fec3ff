package com.selbelor.base.core.service.user;

import com.selbelor.base.core.entity.user.User;
import com.selbelor.base.core.utils.JdbcRows;

import java.util.Collections;

import javax.annotation.Resource;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the base framework's users, kept in table base_user.
 */
@Service
public class UserService {

    @Resource
    private JdbcTemplate jdbcTemplate;

    public void addObj(User user) {
        JdbcRows.insert(jdbcTemplate, "base_user", user);
    }

    public User queryObjById(String id) {
        return JdbcRows.selectFirst(jdbcTemplate, "base_user", User.class, Collections.singletonMap("id", id));
    }
}
