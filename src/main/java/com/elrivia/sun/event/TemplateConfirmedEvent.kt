package com.elrivia.sun.event

/** The doctor confirmed importing the chosen template into the prescription being filled. */
class TemplateConfirmedEvent
