/*
 * Integration tests for message sending and callbacks: postWeiXinMessageToUser delivering mail to
 * an in-process GreenMail SMTP server, OtherApplyCallService.applyCall dispatching a request to a
 * bean named by string, and WxTemplateUtils reading stored template rows. Tests create their own
 * configs, accounts, templates and users through the services, keyed by UUID business codes or
 * types so their rows don't collide. The mail test first empties base_mail_account, so the account
 * it adds, pointing at the test server's port, is the only one stored.
 */
package com.selbelor.sinolifesdk;

import static com.selbelor.sinolifesdk.LorviRelApiServiceTest.map;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.lorvirel.AbstractIntegrationTest;
import com.selbelor.base.core.entity.user.User;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.base.core.service.user.UserService;
import com.selbelor.base.core.utils.Constant;
import com.selbelor.base.msg.common.entity.MsgConfig;
import com.selbelor.base.msg.common.service.MsgConfigService;
import com.selbelor.base.msg.mail.entity.MailAccount;
import com.selbelor.base.msg.mail.entity.MailTemplate;
import com.selbelor.base.msg.mail.service.MailAccountService;
import com.selbelor.base.msg.mail.service.MailTemplateService;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.base.wechat.msg.entity.WxTemplateMessage;
import com.selbelor.base.wechat.msg.service.WxTemplateMessageService;
import com.selbelor.sinolifesdk.service.LorviRelApiService;
import com.selbelor.sinolifesdk.service.OtherApplyCallService;
import com.selbelor.sinolifesdk.util.WxTemplateUtils;

import java.net.ServerSocket;
import java.util.Map;

import javax.annotation.Resource;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.springframework.jdbc.core.JdbcTemplate;

class MessageAndCallbackTest extends AbstractIntegrationTest {

    @Resource
    private LorviRelApiService lorviRelApiService;

    @Resource
    private OtherApplyCallService otherApplyCallService;

    @Resource
    private JdbcTemplate jdbcTemplate;

    @Resource
    private MsgConfigService msgConfigService;

    @Resource
    private MailAccountService mailAccountService;

    @Resource
    private MailTemplateService mailTemplateService;

    @Resource
    private UserService userService;

    @Resource
    private WxTemplateMessageService wxTemplateMessageService;

    @Test
    void messageToUserSendsTheRenderedMail() throws Exception {
        // Binding port 0 picks a free port; the socket is closed at once so GreenMail can bind
        // that port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        GreenMail greenMail = new GreenMail(new ServerSetup(port, "localhost", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        try {
            String businessCode = UUIDGenerator.generateUUID();
            // The config enables both template and mail messages for this business code.
            MsgConfig config = new MsgConfig();
            config.setBusinessType(businessCode);
            config.setIsEnable(Constant.YES_INT);
            config.setWeixinMsg(Constant.YES_INT);
            config.setMailMsg(Constant.YES_INT);
            msgConfigService.addObj(config);
            // Clearing the table leaves the default account added below as the only sender.
            jdbcTemplate.update("delete from base_mail_account");
            MailAccount sender = new MailAccount();
            sender.setMailAddress("system@example.com");
            sender.setUserName("系统");
            sender.setSmtpHost("localhost");
            sender.setSmtpPort(port);
            sender.setIsDefault(Constant.YES_INT);
            mailAccountService.addObj(sender);
            MailTemplate template = new MailTemplate();
            template.setBusinessType(businessCode);
            // Placeholders read from the message map, so applyNo A100 yields the subject with A100
            // in it and title fills the body.
            template.setTemplateTitle("申请 ${message.applyNo} 待审批");
            template.setTemplateContent("<p>${message.title}</p>");
            mailTemplateService.addObj(template);
            User receiver = new User();
            receiver.setId(UUIDGenerator.generateUUID());
            receiver.setNickName("张三");
            receiver.setEmail("zhangsan@example.com");
            userService.addObj(receiver);

            // Arguments are the message map, the receiver's user id and the business code.
            Map<String, String> reply = lorviRelApiService.postWeiXinMessageToUser(map("applyNo", "A100", "title", "办公用品"),
                    receiver.getId(), businessCode);

            assertEquals("0", reply.get("errcode"));
            // Waits up to ten seconds for one mail, since delivery may finish after the call
            // returns.
            assertTrue(greenMail.waitForIncomingEmail(10000, 1));
            MimeMessage mail = greenMail.getReceivedMessages()[0];
            assertEquals("申请 A100 待审批", mail.getSubject());
            // Recipient text of the form "Name <address>" is cut down to the bare address.
            assertEquals("zhangsan@example.com", mail.getAllRecipients()[0].toString().replaceAll(".*<(.*)>", "$1"));
            assertEquals("<p>办公用品</p>", mail.getContent());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            greenMail.stop();
        }
    }

    @Test
    void messageToUserRefusesAnUnconfiguredBusinessCodeAndABlankReceiver() {
        // An unconfigured business code yields errcode "-1" instead of throwing, while a receiver
        // id of only a space throws, so whitespace counts as blank.
        assertEquals("-1", lorviRelApiService.postWeiXinMessageToUser(map("k", "v"), "u1", "NOT-CONFIGURED").get("errcode"));
        CommonException refused = assertThrows(CommonException.class,
                () -> lorviRelApiService.postWeiXinMessageToUser(map("k", "v"), " ", "ANY"));
        assertEquals("发送微信消息时，消息接收人ID不能为空", refused.getMessage());
    }

    @Test
    void openIdCallbackStoresTheMemberThatWeChatTemplatesAnswerFrom() throws Exception {
        String memberId = UUIDGenerator.generateUUID();
        // The second argument names the bean that handles the request; the wxUserId is stored
        // against the scenceValue and getOpenId reads it back by that id.
        Map<String, Object> reply = otherApplyCallService.applyCall(map("wxUserId", "openid-" + memberId, "scenceValue", memberId),
                "getWxOpenIdFromBepServiceImpl");
        assertEquals("Y", reply.get("p_flag"));
        assertEquals("openid-" + memberId, WxTemplateUtils.getOpenId(memberId));

        // Without wxUserId the reply is p_flag N with the matching message, not an exception.
        Map<String, Object> missing = otherApplyCallService.applyCall(map("scenceValue", memberId), "getWxOpenIdFromBepServiceImpl");
        assertEquals("N", missing.get("p_flag"));
        assertEquals("微信扫描二维码回写PCP系统所传wxUserId为空，回写失败", missing.get("p_msg"));

        String type = UUIDGenerator.generateUUID();
        addWxTemplate(type);
        // ${data.name} is filled from the map, and templateCode comes from the stored templateId.
        Map<String, String> template = WxTemplateUtils.getWxTemplate(type, map("name", "李四"));
        assertEquals("TPL-" + type, template.get("templateCode"));
        assertEquals("您好，李四", template.get("first"));
        assertEquals(8, template.size());
    }

    @Test
    void applyCallRefusesABeanThatIsNoResultProcessService() throws Exception {
        // The named bean exists but is not a ResultProcessService, so the reply is N with a
        // message naming the bean and that type.
        Map<String, Object> reply = otherApplyCallService.applyCall(map("k", "v"), "lorviRelApiServiceImpl");
        assertEquals("N", reply.get("p_flag"));
        assertEquals("bean'lorviRelApiServiceImpl'不是com.selbelor.sinolifesdk.service.ResultProcessService类型", reply.get("p_msg"));
    }

    @Test
    void wxTemplateNeedsExactlyOneTemplateOfTheBusinessType() {
        String type = UUIDGenerator.generateUUID();
        // Zero templates of a type throw, and two of the same type throw a message containing the
        // duplicate marker.
        assertThrows(CommonException.class, () -> WxTemplateUtils.getWxTemplate(type, map()));
        addWxTemplate(type);
        addWxTemplate(type);
        CommonException twice = assertThrows(CommonException.class, () -> WxTemplateUtils.getWxTemplate(type, map()));
        assertTrue(twice.getMessage().contains("重复"));
    }

    /**
     * Stores one template row of the given type, with templateId "TPL-" + type and a first line
     * holding a ${data.name} placeholder.
     */
    private void addWxTemplate(String type) {
        WxTemplateMessage message = new WxTemplateMessage();
        message.setType(type);
        message.setTemplateId("TPL-" + type);
        message.setFirst("您好，${data.name}");
        message.setRemark("谢谢");
        wxTemplateMessageService.addObj(message);
    }
}
