/*
 * Static setters that each write one dependency into one field of a SchemeActivity with no check,
 * so a null argument is stored as null. The method names differ from the fields they set: for
 * example, injectStateDependency fills updateUserUseCase and injectMenuDependency fills
 * featureUtil.
 */
package kr.mimevik.heydealer.scheme;

import feature.FeatureUtil;

import usecase.AppMetaUseCase;
import usecase.NotificationUseCase;
import usecase.ReadPushEventUseCase;
import usecase.UpdateUserUseCase;

public final class SchemeActivityFieldInjector {
  public static void injectMenuDependency(SchemeActivity injectee, FeatureUtil fieldDep0) {
    injectee.featureUtil = fieldDep0;
  }

  public static void injectNavigationDependency(SchemeActivity injectee,
      AppMetaUseCase fieldDep0) {
    injectee.getInitializeAppInfoUseCase = fieldDep0;
  }

  public static void injectPresenterDependency(SchemeActivity injectee,
      NotificationUseCase fieldDep0) {
    injectee.readNotificationUseCase = fieldDep0;
  }

  public static void injectViewModelDependency(SchemeActivity injectee,
      ReadPushEventUseCase fieldDep0) {
    injectee.readPushEventUseCase = fieldDep0;
  }

  public static void injectStateDependency(SchemeActivity injectee, UpdateUserUseCase fieldDep0) {
    injectee.updateUserUseCase = fieldDep0;
  }
}
