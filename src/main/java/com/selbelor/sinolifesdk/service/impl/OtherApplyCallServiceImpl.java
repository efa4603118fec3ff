/*
 * Dispatches a callback to the ResultProcessService bean whose name the caller passes in, and
 * always answers with a map carrying p_flag. Before dispatch it stores a project in thread-local
 * state, loaded once through a ProjectService and then cached in a static field. Any exception
 * inside the dispatch is logged and turned into p_flag "N" with the message in p_msg.
 */
package com.selbelor.sinolifesdk.service.impl;

import com.selbelor.base.core.entity.project.Project;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.service.project.ProjectService;
import com.selbelor.base.core.utils.project.ProjectUtils;
import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.sinolifesdk.service.OtherApplyCallService;
import com.selbelor.sinolifesdk.service.ResultProcessService;
import com.selbelor.sinolifesdk.util.SpringContextHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @desc 其他服务调用
 */
@Service
public class OtherApplyCallServiceImpl implements OtherApplyCallService {

    private static final Logger logger = LoggerFactory.getLogger(OtherApplyCallServiceImpl.class);


    private final static String FUDE_PROJECT_ID = "20180521121350-39be1c82d75a4abcd";

    /**
     * Fallback project that carries only FUDE_PROJECT_ID, used when no ProjectService bean exists
     * or the lookup finds nothing.
     */
    private static final Project DEFAULT_PROJECT = new Project();


    static {
        DEFAULT_PROJECT.setId(FUDE_PROJECT_ID);
    }


    private static Project fudeProject;

    @Override
    public Map<String, Object> applyCall(Map<String, Object> paramMap, String handlerBeanName) throws Exception {
        // This runs outside the try block, so a failure while loading the project reaches the
        // caller as an exception instead of a p_flag "N" reply.
        ProjectUtils.setInThreadLocal(getFudeProject());
        Map<String, Object> returnMap = new HashMap<String, Object>();
        // Starts as "N" so that any exception thrown below leaves the reply marked as failed.
        returnMap.put("p_flag", "N");

        try {
            Object handlerObject = SpringContextHelper.getBean(handlerBeanName);
            // A bean of another type is refused through the catch below; for example a name
            // resolving to a plain service yields p_flag "N" and a p_msg naming the bean.
            if (!(handlerObject instanceof ResultProcessService)) {
                throw new CommonException("bean'" + handlerBeanName
                        + "'不是" + ResultProcessService.class.getName() + "类型");
            }

            ResultProcessService rps = (ResultProcessService) handlerObject;
            Map<String, Object> processResultMap = rps.processResult(paramMap);
            if (MapUtils.isNotEmpty(processResultMap)) {
                // The handler's entries are copied in first, so the "Y" set just after overrides
                // any p_flag the handler returned, while its p_msg survives.
                returnMap.putAll(processResultMap);
            }

            returnMap.put("p_flag", "Y");
        } catch (Exception e) {
            logger.error("错误信息：{}", e.getMessage());

            returnMap.put("p_msg", e.getMessage());
        }
        return returnMap;
    }

    private static Project getFudeProject() {
        // Once a project is cached it is returned without another lookup, whether it came from the
        // database or is DEFAULT_PROJECT.
        if (fudeProject != null) {
            return fudeProject;
        } else {
            Map<String, ProjectService> projectServiceMap = SpringContextHolder.getBeans(ProjectService.class);
            if (MapUtils.isEmpty(projectServiceMap)) {
                fudeProject = DEFAULT_PROJECT;
            } else {
                // When several ProjectService beans exist, the first one the map iterates over is
                // used.
                ProjectService projectService = projectServiceMap.values().iterator().next();
                Project project = projectService.queryObjById(FUDE_PROJECT_ID);
                if (project == null) {
                    project = DEFAULT_PROJECT;
                }
                fudeProject = project;
                return fudeProject;
            }
        }
        // Reached on the path with no ProjectService beans, returning the DEFAULT_PROJECT just
        // cached.
        return fudeProject;
    }

}
