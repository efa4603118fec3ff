/*
 * Supplies the stored access token to callers as a Spring bean. It reads the record that
 * JingdongAccessTokenService.queryMaxCurrentTime returns and fails with CommonException when
 * nothing usable is found.
 */
package com.selbelor.jd.util;

import com.selbelor.base.core.exception.CommonException;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.service.JingdongAccessTokenService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
public class JdTokenUtils {

    private Logger logger = LoggerFactory.getLogger(JdTokenUtils.class);

    @Autowired
    private JingdongAccessTokenService jingdongAccessTokenService;

    /**
     * 获取token
     *
     * @return
     */
    public String getAccessToken() {
        // The method checks twice: a null record and a record with a null or empty token both
        // raise the same CommonException. Callers therefore get either a non-empty string or an
        // exception.
        JingdongAccessToken jingdongAccessToken = jingdongAccessTokenService.queryMaxCurrentTime();
        if (ObjectUtils.isEmpty(jingdongAccessToken)) {
            throw new CommonException("京东token不能为空");
        }
        String accessToken = jingdongAccessToken.getAccessToken();
        logger.info("token:{}", accessToken);
        if (ObjectUtils.isEmpty(accessToken)) {
            throw new CommonException("京东token不能为空");
        }
        return accessToken;
    }

    /**
     * 获取京东token等详情信息
     * @return
     */
    public JingdongAccessToken getJdAccessToken() {
        // Unlike getAccessToken, this returns the whole record and checks only that it exists, so
        // its token field may still be null or empty.
        JingdongAccessToken jingdongAccessToken = jingdongAccessTokenService.queryMaxCurrentTime();
        if (ObjectUtils.isEmpty(jingdongAccessToken)) {
            throw new CommonException("京东token不能为空");
        }
        return jingdongAccessToken;
    }
}
