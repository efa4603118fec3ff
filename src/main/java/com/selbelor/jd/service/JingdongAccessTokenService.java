/*
 * Service for stored access-token rows: the generic BaseService operations, plus
 * queryMaxCurrentTime, which returns a single JingdongAccessToken.
 */
package com.selbelor.jd.service;

import com.selbelor.base.core.service.BaseService;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongAccessTokenExample;

/**
 * 京东access_tokenService
 */
public interface JingdongAccessTokenService extends BaseService<JingdongAccessToken, JingdongAccessTokenExample, String> {

    JingdongAccessToken queryMaxCurrentTime();
}
