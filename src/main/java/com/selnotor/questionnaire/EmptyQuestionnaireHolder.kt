/*
 * Declares an empty marker class with no members, state or behaviour.
 */
package com.selnotor.questionnaire

class EmptyQuestionnaireHolder
