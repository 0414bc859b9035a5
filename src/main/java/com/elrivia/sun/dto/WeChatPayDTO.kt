package com.elrivia.sun.dto

/** The server's answer to a WeChat payment request of a private-doctor service. */
class WeChatPayDTO
