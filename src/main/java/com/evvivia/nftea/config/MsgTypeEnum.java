/*
 * Maps each SMS verification purpose to the string code returned by getMsgType, with every
 * constant supplying its own body for the abstract method.
 */
package com.evvivia.nftea.config;

public enum MsgTypeEnum {


    LOGIN {//登录
        @Override
        public String getMsgType() {
            return "login";
        }
    },

    REGISTER {//注册
        @Override
        public String getMsgType() {
            return "register";
        }
    },

    FINDPWD {//找回密码
        @Override
        public String getMsgType() {
            return "find_password";
        }
    },

    UPDATEMOBILE {//修改手机号：验证原手机号
        @Override
        public String getMsgType() {
            return "update_mobile";
        }
    },

    NEWMOBILE {//修改手机号：验证新手机号
        @Override
        public String getMsgType() {
            return "update_mobile_new_mobile";
        }
    };


    /**
     * Abstract, so any new constant must override it or the enum will not compile.
     */
    public abstract String getMsgType();
}
