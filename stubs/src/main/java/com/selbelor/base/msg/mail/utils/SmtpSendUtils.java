package com.selbelor.base.msg.mail.utils;

import com.selbelor.base.msg.mail.entity.MailAccount;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang.StringUtils;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/**
 * Stand-in for the base framework's mail sending: hands on to Spring mail, through the SMTP server of the
 * sender's account.
 */
public final class SmtpSendUtils {

    private SmtpSendUtils() {
    }

    public static void sendMail(MailAccount sender, String toAddress, String toName, String subject, String htmlBody) throws Exception {
        JavaMailSenderImpl mailSender = new JavaMailSenderImpl();
        mailSender.setHost(sender.getSmtpHost());
        mailSender.setPort(sender.getSmtpPort());
        if (StringUtils.isNotBlank(sender.getPassword())) {
            mailSender.setUsername(sender.getMailAddress());
            mailSender.setPassword(sender.getPassword());
            mailSender.getJavaMailProperties().setProperty("mail.smtp.auth", "true");
        }
        MimeMessage message = mailSender.createMimeMessage();
        MimeMessageHelper helper = new MimeMessageHelper(message, "UTF-8");
        helper.setFrom(sender.getMailAddress(), sender.getUserName());
        helper.setTo(new InternetAddress(toAddress, toName, "UTF-8"));
        helper.setSubject(subject);
        helper.setText(htmlBody, true);
        mailSender.send(message);
    }
}
