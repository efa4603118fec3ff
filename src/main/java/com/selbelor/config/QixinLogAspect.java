/*
 * Two advices share one pointcut over every ComixApiService method, so both outcomes are logged
 * through InterfaceLogService. The around advice times calls that return and records a success row
 * with status Y. When the target throws, the around advice builds nothing and the exception
 * reaches the after-throwing advice. That advice writes a failure row with status N, holding the
 * exception message in place of a result. Both kinds of row are inserted asynchronously on the
 * shared thread pool.
 */
package com.selbelor.config;

import cn.hutool.json.JSONUtil;

import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.log.entity.InterfaceLog;
import com.selbelor.base.log.service.InterfaceLogService;
import com.selbelor.base.utils.uuid.UUIDGenerator;

import java.util.Date;

import javax.annotation.Resource;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class QixinLogAspect {

    Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private InterfaceLogService interfaceLogService;

    @Resource
    private ThreadPoolTaskExecutor defaultThreadPool;

    @Pointcut("execution(* com.selbelor.comix.service.ComixApiService.*(..))")
    private void logMessage(){}

    /**
     * Runs only for throwables assignable to Exception, because the type of the throwing parameter
     * narrows the match, so an Error thrown by the target produces no row. This advice does not
     * swallow the exception, which still reaches the caller after this method returns.
     */
    @AfterThrowing(pointcut="logMessage()", throwing = "e")
    public void handleThrowing(JoinPoint joinPoint, Exception e){
        String className= joinPoint.getTarget().getClass().getName();
        String methodName = joinPoint.getSignature().getName();
        Object[] args = joinPoint.getArgs();
        logger.info("异常:" + e.getMessage());
        logger.info("异常所在类：" + className);
        logger.info("异常所在方法：" + methodName);
        logger.info("异常中的参数：");
        logger.info(methodName);

        InterfaceLog log = new InterfaceLog();
        log.setId(UUIDGenerator.generateUUID());
        //获得类名和调用方法名并插入表中
        log.setInterfaceName(methodName);
        log.setInterfaceType("调用齐心商城接口");
        log.setInterfaceCode(methodName);
        String name = className + "." + methodName;
        log.setInterfaceRequrl(name);
        log.setInterfaceRequest(JSONUtil.toJsonStr(args));
        // The message can be null, for example for an exception built without one.
        log.setInterfaceResponse(JSONUtil.toJsonStr(e.getMessage()));
        log.setCreateTime(new Date()); //创建时间
        // Failure rows reverse the success and error counters of the success path. They carry no
        // begin, end or duration times, since no timing is captured in this advice.
        log.setSuccessCount(Constant.NO_INT); //成功计数
        log.setErrorCount(Constant.YES_INT); //错误计数
        log.setInterfaceStatus("N"); //接口者状态

        defaultThreadPool.execute(() -> {
            interfaceLogService.addObj(log);
        });
    }

    @Around("logMessage()")
    public Object log(ProceedingJoinPoint pjp) throws Throwable {

        logger.info("齐心商城log--start ");
        // The duration spans only proceed(), so a call from 2000 to 2040 ms is stored as "40".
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
        log.setInterfaceType("调用齐心商城接口");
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

        // Submitted only after every field is set, since the pool thread reads the same object.
        defaultThreadPool.execute(() -> {
            interfaceLogService.addObj(log);
        });

        logger.info("齐心商城log--end ");

        return result;
    }

}
