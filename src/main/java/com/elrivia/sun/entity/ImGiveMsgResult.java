package com.elrivia.sun.entity;

/**
 * The answer of the check that free messages may be given in an order's chat
 * (ImModule.checkHasGiveMsg); its caller reads only that the check passed.
 */
public class ImGiveMsgResult {
}
