/*
 * Wraps every method of JdApiService in around advice that times the call and builds an
 * InterfaceLog row from the method name, the arguments and the return value. The row is then
 * handed to the shared thread pool for insertion. Only calls that return normally are recorded,
 * because an exception from the target leaves the advice before any row is built. The caller gets
 * the original result back unchanged.
 */
package com.selbelor.config;

import cn.hutool.json.JSONUtil;

import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.log.entity.InterfaceLog;
import com.selbelor.base.log.service.InterfaceLogService;
import com.selbelor.base.utils.uuid.UUIDGenerator;

import java.util.Date;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class JingdongLogAspect {

    Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private InterfaceLogService interfaceLogService;

    @Resource
    private ThreadPoolTaskExecutor defaultThreadPool;

    /**
     * Matches any return type, any method name and any argument list on JdApiService.
     */
    @Pointcut("execution(* com.selbelor.jd.service.JdApiService.*(..))")
    private void logMessage(){}
    
    @Around("logMessage()")
    public Object log(ProceedingJoinPoint pjp) throws Throwable {

        logger.info("京东商城log--start ");
        // The timestamps bracket only proceed(), so a call running from 1000 to 1250 ms is stored
        // as duration "250", and building the row is not counted.
        long startTime = System.currentTimeMillis();
        //执行原方法
        Object result = pjp.proceed();
        long endTime = System.currentTimeMillis();

        //New出日志封装对象然后注入属性
        InterfaceLog log = new InterfaceLog();
        log.setId(UUIDGenerator.generateUUID());

        //获得类名和调用方法名并插入表中
        Object target = pjp.getTarget();
        String methodName = pjp.getSignature().getName(); 
        log.setInterfaceName(methodName);
        log.setInterfaceType("调用京东商城接口");
        log.setInterfaceCode(methodName);
        String name = target.getClass().getName() + "." + methodName; 
        log.setInterfaceRequrl(name);
        //获得调用方法的传入参数并插入表中
        Object[] args = pjp.getArgs(); 
        log.setInterfaceRequest(JSONUtil.toJsonStr(args));
        //获得调用方法的返回值并插入表中
        log.setInterfaceResponse(JSONUtil.toJsonStr(result)); 

        log.setCreateTime(new Date()); //创建时间
        log.setInterfaceBegintime(new Date(startTime)); //函数开始时间
        log.setInterfaceEndtime(new Date(endTime)); //函数结束时间
        log.setInterfaceDuration(String.valueOf(endTime - startTime));//执行时长
        log.setSuccessCount(Constant.YES_INT); //成功计数
        log.setErrorCount(Constant.NO_INT); //错误计数
        log.setInterfaceStatus("Y"); //接口者状态

        // Every field is set before submission because the pool thread reads this same object. The
        // insert runs off the caller's thread, so its time is not added to the call.
        defaultThreadPool.execute(() -> {
            interfaceLogService.addObj(log);
        });

        logger.info("京东商城log--end ");

        return result;
    }

}
