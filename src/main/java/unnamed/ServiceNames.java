package unnamed;

/**
 * Names under which the application serves its own objects through getSystemService.
 */
public class ServiceNames {
  public static final String APP_COMPONENT = "app_component";
}
