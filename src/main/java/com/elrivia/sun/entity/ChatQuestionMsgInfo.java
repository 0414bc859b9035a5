package com.elrivia.sun.entity;

/** The questionnaire a chat row refers to (TextMsg.mQuestionMsgInfo); nothing reads its members yet. */
public class ChatQuestionMsgInfo {
}
