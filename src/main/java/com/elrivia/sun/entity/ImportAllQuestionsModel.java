package com.elrivia.sun.entity;

import java.util.ArrayList;
import java.util.List;

/** The questions and answers an order's form imports from a past order or a template. */
public class ImportAllQuestionsModel {
    public List<ImportQuestions> allImportQuestionsAndAnswers = new ArrayList<>();
}
